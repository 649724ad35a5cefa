package libraries.coroutines.extra

import kotlin.coroutines.CoroutineContext

/** The lifetime this coroutine context carries; see [CoroutineContext.lifetime]. */
fun CoroutineContext.getLifetime(): Lifetime = lifetime
