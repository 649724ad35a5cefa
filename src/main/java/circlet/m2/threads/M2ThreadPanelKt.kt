@file:JvmName("M2ThreadPanelKt")

package circlet.m2.threads

import libraries.coroutines.extra.Lifetime
import runtime.reactive.Source

/**
 * Calls [consume] with the previously seen value (null at first) and the new one.
 */
public fun <T : Any?> Source<T>.forEachWithPrevious(
    lifetime: Lifetime,
    consume: (T?, T) -> Unit
): Unit {
    // The first call and a previously emitted null both pass null as the previous value.
    var prev: T? = null
    this.forEach(lifetime) {
        consume(prev, it)
        prev = it
    }
}
