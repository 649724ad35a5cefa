package runtime.reactive

import kotlin.Result
import kotlin.coroutines.Continuation

/**
 * Resumes with Unit on the first true value.
 */
object AwaitTrue : (Boolean, Continuation<Unit>) -> Unit {
    override fun invoke(value: Boolean, continuation: Continuation<Unit>) {
        // False values leave the continuation pending until a true value arrives.
        if (value) {
            continuation.resumeWith(Result.success(Unit))
        }
    }
}
