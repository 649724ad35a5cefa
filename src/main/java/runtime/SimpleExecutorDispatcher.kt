/*
 * Runs work on an ExecutorService, both as a DispatchProvider and through a coroutine context that
 * adds an exception logger.
 */
package runtime

import java.util.concurrent.ExecutorService
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.asCoroutineDispatcher
import runtime.async.DispatchProvider

class SimpleExecutorDispatcher(private val executorService: ExecutorService): DispatchProvider {

    val coroutineContext: CoroutineContext = executorService.asCoroutineDispatcher() + CoroutineExceptionLogger.create()

    override fun dispatch(fn: () -> Unit) {
        executorService.submit(Runnable {
            try {
                fn()
            } catch(t: Throwable) {
                // Printed here because submit() keeps the rethrown exception inside the discarded
                // Future.
                t.printStackTrace()
                throw t
            }
        })
    }
}
