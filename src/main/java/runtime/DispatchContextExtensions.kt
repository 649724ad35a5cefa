/*
 * Adds shortcuts over DispatchContext: an interval with no initial delay, and lifetime-bound
 * variants that run the task inside the lifetime and cancel the scheduled task once the lifetime
 * terminates.
 */
@file:JvmName("DispatchContextKt")

package runtime

import libraries.coroutines.extra.Lifetime
import libraries.coroutines.extra.inContext

fun DispatchContext.dispatchInterval(interval: Int, fn: () -> Unit): Cancellable {
    return dispatchInterval(0, interval, fn)
}

fun DispatchContext.dispatch(delay: Int, lifetime: Lifetime, fn: () -> Unit) {
    lifetime.inContext {
        val cancellable = this@dispatch.dispatch(delay) {
            lifetime.inContext { fn() }
        }
        // Cancelling here means fn no longer runs after the lifetime ends.
        afterTermination { cancellable.cancel() }
    }
}

fun DispatchContext.dispatchInterval(interval: Int, lifetime: Lifetime, fn: () -> Unit) {
    lifetime.inContext {
        val cancellable = this@dispatchInterval.dispatchInterval(interval) {
            lifetime.inContext { fn() }
        }
        afterTermination {
            cancellable.cancel()
        }
    }
}
