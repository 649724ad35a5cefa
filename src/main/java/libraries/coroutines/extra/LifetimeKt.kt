@file:JvmName("LifetimeKt")

package libraries.coroutines.extra

import kotlinx.coroutines.suspendCancellableCoroutine
import kotlin.coroutines.resume

fun isEternal(lifetime: Lifetime): Boolean = lifetime === Lifetime.eternal

/**
 * A lifetime that ends with this one, or earlier when terminated itself; once it ends it no longer
 * stays registered on this one. Throws IllegalStateException if this lifetime has already ended.
 */
fun Lifetime.nested(): LifetimeSource {
    val nested = LifetimeSource()
    val terminateNested = { nested.terminate() }
    add(terminateNested)
    nested.add { remove(terminateNested) }
    return nested
}

/** As [nested], but an already ended lifetime gives an already terminated source. */
fun Lifetime.nestedOrTerminated(): LifetimeSource {
    val nested = LifetimeSource()
    val terminateNested = { nested.terminate() }
    addOrCallImmediately(terminateNested)
    nested.addOrCallImmediately { remove(terminateNested) }
    return nested
}

@JvmName("nestedOf")
fun nested(lifetime: Lifetime): LifetimeSource = lifetime.nested()

/** A lifetime that ends as soon as any of the given ones ends. */
fun intersectLifetimes(vararg lifetimes: Lifetime): LifetimeSource {
    val result = LifetimeSource()
    for (lifetime in lifetimes) {
        val terminateResult = { result.terminate() }
        lifetime.addOrCallImmediately(terminateResult)
        result.addOrCallImmediately { lifetime.remove(terminateResult) }
    }
    return result
}

fun Lifetime.intersect(other: Lifetime): LifetimeSource = intersectLifetimes(this, other)

inline fun <T> Lifetime.inContext(action: LifetimeContext.() -> T): T = LifetimeContext(this).action()

@JvmName("inContextOf")
inline fun <T> inContext(lifetime: Lifetime, action: LifetimeContext.() -> T): T = lifetime.inContext(action)

/** Suspends until the lifetime ends; returns at once if it already has. */
suspend fun Lifetime.await() {
    if (isTerminated) return
    suspendCancellableCoroutine<Unit> { continuation ->
        val resume = { continuation.resume(Unit) }
        addOrCallImmediately(resume)
        continuation.invokeOnCancellation { remove(resume) }
    }
}
