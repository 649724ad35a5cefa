package libraries.coroutines.extra

import kotlinx.coroutines.CoroutineName
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext

/** Carries the lifetime (read back with [CoroutineContext.lifetime]) and, if given, the coroutine's name. */
fun lifetimedNamedContext(lifetime: Lifetime, name: String?): CoroutineContext =
    LifetimeContextElement(lifetime) + (name?.let { CoroutineName(it) } ?: EmptyCoroutineContext)
