/*
 * Contract for running callbacks right away, after a delay or repeatedly, plus a coroutine
 * context; the priority overload ignores priority by default.
 */
package runtime

import kotlin.coroutines.CoroutineContext

import runtime.async.DispatchProvider

interface Dispatcher : DispatchContext, DispatchProvider {

    override fun dispatch(delay: Int, fn: () -> Unit): Cancellable
    override fun dispatch(fn: () -> Unit)
    fun dispatch(fn: () -> Unit, priority: Int) =
        dispatch(fn)
    override fun dispatchInterval(delay: Int, interval: Int, fn: () -> Unit): Cancellable

    val coroutineContext: CoroutineContext
}
