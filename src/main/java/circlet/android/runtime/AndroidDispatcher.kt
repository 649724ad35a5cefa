/*
 * Runs work on the thread of an Android Handler in two ways. Coroutines go through a
 * handler-backed dispatcher that logs exceptions. Plain callbacks are posted at once, after a
 * delay, or repeatedly. Delayed and repeating posts return a Cancellable that removes them from
 * the handler.
 */
package circlet.android.runtime

import android.os.Handler
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.android.HandlerDispatcher
import kotlinx.coroutines.android.asCoroutineDispatcher
import runtime.Cancellable
import runtime.CoroutineExceptionLogger
import runtime.Dispatcher

class AndroidDispatcher(val handler: Handler, name: String) : Dispatcher {

    private val handlerDispatcher: HandlerDispatcher = handler.asCoroutineDispatcher(name)

    override val coroutineContext: CoroutineContext =
        handlerDispatcher +
                CoroutineExceptionLogger.create()

    override fun dispatch(fn: () -> Unit) {
        handler.post(DispatchRunnable(fn))
    }

    override fun dispatch(delay: Int, fn: () -> Unit): Cancellable {
        val runnable = DispatchRunnable(fn)
        handler.postDelayed(runnable, delay.toLong())
        return runnable
    }

    override fun dispatchInterval(delay: Int, interval: Int, fn: () -> Unit): Cancellable {
        // The first run waits delay ms. After that, each run reschedules itself interval ms after
        // it finishes, so slow bodies stretch the period.
        val runnable = DispatchRunnable(fn, interval.toLong())
        handler.postDelayed(runnable, delay.toLong())
        return runnable
    }

    private inner class DispatchRunnable(
        val r: () -> Unit,
        val repeatInterval: Long? = null
    ) : Runnable, Cancellable {

        override fun run() {
            try {
                r()
            } catch (e: Throwable) {
                // Errors are logged and swallowed, so a failing repeating task keeps being
                // rescheduled.
                log.error(e) { "Exception while executing unbound dispatched code." }
            }
            // The cancelled flag is checked after the body runs, so fn can stop its own repetition
            // by cancelling.
            if (repeatInterval != null && !cancelled) {
                handler.postDelayed(this, repeatInterval)
            }
        }

        /**
         * Volatile, so a cancel made on another thread is seen by the handler thread.
         */
        @Volatile
        private var cancelled = false

        override fun cancel() {
            cancelled = true
            handler.removeCallbacks(this)
        }
    }
}
