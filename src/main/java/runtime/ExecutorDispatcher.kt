/*
 * Runs callbacks on a scheduled executor right away, after a millisecond delay or at a fixed rate,
 * and exposes that executor as a coroutine context that logs exceptions. Each dispatch copies the
 * caller's MDC and runs the callback inside it, then prints and rethrows any throwable. Ending the
 * lifetime shuts the executor down.
 */
package runtime

import java.util.concurrent.ScheduledExecutorService
import java.util.concurrent.TimeUnit

import kotlin.coroutines.CoroutineContext

import kotlinx.coroutines.asCoroutineDispatcher

import libraries.coroutines.extra.Lifetime
import libraries.klogging.MDC

class ExecutorDispatcher(
    private val executorService: ScheduledExecutorService,
    lifetime: Lifetime = Lifetime.eternal
) : Dispatcher {

    override val coroutineContext: CoroutineContext = executorService.asCoroutineDispatcher() + CoroutineExceptionLogger.create()

    init {
        lifetime.add { executorService.shutdown() }
    }

    override fun dispatch(fn: () -> Unit) {
        // Captured on the calling thread so the task runs with the caller's logging context, not
        // the pool thread's.
        val mdc = MDC.copy()

        executorService.submit(
            Runnable {
                mdc.syncWrapped {
                    try {
                        fn()
                    } catch (e: Throwable) {
                        e.printStackTrace()
                        // submit stores a thrown exception inside the returned Future, which is
                        // dropped here, so printing is what makes it visible.
                        throw e
                    }
                }
            }
        )
    }

    override fun dispatch(delay: Int, fn: () -> Unit): Cancellable {
        val mdc = MDC.copy()
        val action = {
            mdc.syncWrapped {
                try {
                    fn()
                } catch (e: Throwable) {
                    e.printStackTrace()
                    throw e
                }
            }
        }
        val future = executorService.schedule(
            Runnable { action() },
            delay.toLong(),
            TimeUnit.MILLISECONDS
        )

        return TaskCancellable(future)
    }

    override fun dispatchInterval(delay: Int, interval: Int, fn: () -> Unit): Cancellable {
        val mdc = MDC.copy()
        val action = {
            mdc.syncWrapped {
                try {
                    fn()
                } catch (e: Throwable) {
                    e.printStackTrace()
                    throw e
                }
            }
        }
        // Under the executor contract, a run that throws suppresses all later runs, so a rethrown
        // exception ends the interval.
        val future = executorService.scheduleAtFixedRate(
            Runnable { action() },
            delay.toLong(),
            interval.toLong(),
            TimeUnit.MILLISECONDS
        )

        return TaskCancellable(future)
    }
}
