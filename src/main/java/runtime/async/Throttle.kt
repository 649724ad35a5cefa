/*
 * Runs a suspending handler on a push, then ignores further pushes while it runs and for delay ms
 * after it succeeds; reset ends that wait early.
 */
package runtime.async

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import libraries.coroutines.extra.delay

public class Throttle(val delay: Int, val handler: suspend () -> Unit) {
    private var isDelayed = false
    private var isRequested = false

    /**
     * Creates a task to handle a next update request.
     */
    public fun push() {
        tick()
    }

    public fun reset() {
        isDelayed = false
    }

    private fun tick() {
        // Pushes made during a run or its cool-down are dropped, not queued.
        if (isRequested || isDelayed) {
            return
        }

        isRequested = true

        GlobalScope.launch(Dispatchers.Unconfined) {
            try {
                handler()
            } catch (e: Throwable) {
                // A failure skips the cool-down, so the next push runs immediately.
                isRequested = false
                throw e
            }

            isRequested = false
            isDelayed = true

            delay(delay)

            isDelayed = false
        }
    }
}
