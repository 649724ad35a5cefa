/*
 * Builds a coroutine exception handler that ignores cancellation and logs any other uncaught
 * exception at error level. It names the coroutine from its CoroutineName, or as unnamed. The
 * logger defaults to this file's shared instance.
 */
package runtime

import java.util.concurrent.CancellationException
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineName
import libraries.klogging.KLogger
import libraries.klogging.KLoggers

object CoroutineExceptionLogger {

    private val log = KLoggers.logger { "platform-runtime/CoroutineExceptionHandler.kt" }

    fun create(logger: KLogger = log): CoroutineExceptionHandler = object : AbstractCoroutineContextElement(CoroutineExceptionHandler), CoroutineExceptionHandler {
        override fun handleException(context: CoroutineContext, exception: Throwable) {
            // Cancellation is normal coroutine shutdown, so it is not logged.
            if (exception is CancellationException) {
                return
            }

            if (logger.isErrorEnabled) {
                logger.error(exception, "Unhandled exception in ${context[CoroutineName]?.name ?: "unnamed"} coroutine")
            }
        }
    }
}
