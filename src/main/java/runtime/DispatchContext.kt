package runtime

import runtime.async.DispatchProvider

/**
 * The dispatcher that can run tasks after a delay or repeatedly at an interval.
 */
interface DispatchContext : DispatchProvider {
    /**
     * The returned Cancellable stops the pending or repeating task.
     */
    fun dispatch(delay: Int, fn: () -> Unit): Cancellable
    fun dispatchInterval(delay: Int, interval: Int, fn: () -> Unit): Cancellable
}
