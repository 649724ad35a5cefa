package libraries.coroutines.extra

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob
import kotlin.coroutines.CoroutineContext

/** A scope whose job is cancelled when [lifetime] ends, cancelling every coroutine launched in it. */
class LifetimedCoroutineScope(val lifetime: Lifetime) : CoroutineScope {
    override val coroutineContext: CoroutineContext =
        SupervisorJob().also { job -> lifetime.addOrCallImmediately { job.cancel() } }
}
