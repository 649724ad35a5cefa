@file:JvmName("ThrottleKt")

package runtime.async

import libraries.coroutines.extra.delay

public fun throttle(delay: Int, handler: suspend () -> Unit): Throttle {
    return Throttle(delay, handler)
}

/**
 * Returns a function that waits [delay] ms and calls this function only for the latest
 * of the calls made meanwhile; the other calls return the last saved result.
 *
 * @param delay delay value
 * @param immediate the first call is not delayed
 */
public fun <T, R> (suspend (T) -> R).debounce(delay: Int, immediate: Boolean = true): suspend (T) -> R {
    return debounce(delay, immediate, this)
}

/**
 * Returns a function that waits [delay] ms and calls [original] only for the latest
 * of the calls made meanwhile; the other calls return the last saved result.
 */
public fun <T, R> debounce(
        delay: Int,
        immediate: Boolean = true,
        original: suspend (T) -> R
): suspend (T) -> R {
    var counter = 0
    var saved: R? = null

    return { o: T ->
        counter++
        val i = counter

        // counter never resets, so with immediate only the very first call skips the delay.
        if (counter > 1 || !immediate) {
            delay(delay)
        }

        // Only the latest caller runs original. If calls 2 and 3 land within one delay, call 2
        // returns the saved result and call 3 recomputes it.
        if (i == counter || saved == null) {
            saved = original(o)
        }

        saved!!
    }
}
