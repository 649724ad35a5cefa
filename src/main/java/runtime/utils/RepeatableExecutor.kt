/*
 * Runs a suspend action and, when it throws, runs it again after a pause taken from the
 * RetryPolicy, until it succeeds, passes the retry limit or the Lifetime ends. Each retry is a
 * recursive call of execute with the count raised by one, and the result tells which outcome
 * happened.
 */
package runtime.utils

import java.util.concurrent.CancellationException
import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import libraries.coroutines.extra.Lifetime
import libraries.coroutines.extra.delay

class RepeatableExecutor(
    val lifetime: Lifetime,
    private val retryPolicy: RetryPolicy = DEFAULT_RETRY_POLICY
) {

    init {
        // Keeps curRetryCount + 1 from overflowing Int when the count reaches the limit.
        check(retryPolicy.maxRetryCount <= Int.MAX_VALUE - 1) { "Max expected value for 'maxRetryCount' is '${Int.MAX_VALUE - 1}'." }
    }



    suspend fun <T> execute(name: String, curRetryCount: Int = 0, action: suspend () -> T): ExecutionResult<T> {
        if(lifetime.isTerminated) {
            return ExecutionResult.Terminated()
        }

        try {
            if (curRetryCount != 0) {
                // The pause runs as its own job so the lifetime callback below can cancel it
                // early, after which join returns without throwing.
                val delayJob = GlobalScope.launch(coroutineContext) {
                    delay(retryPolicy.pauseTime(curRetryCount))
                }

                // Stop waiting as soon as the lifetime ends
                lifetime.addOrCallImmediately { delayJob.cancel() }

                delayJob.join()
            }

            // Needed because a pause cut short by the lifetime ends quietly, not by an exception.
            if(lifetime.isTerminated) {
                return ExecutionResult.Terminated()
            }

            return ExecutionResult.Ok(action(), curRetryCount)
        } catch (ce: CancellationException) {
            if(log.isWarnEnabled) {
                log.warn("Repeatable execution was cancelled for `$name`.")
            }

            return ExecutionResult.Terminated()
        } catch (ex: Exception) {
            val nextCurRetryCount = curRetryCount + 1
            // With a limit of 3, the fourth failure gives a next count of 4 and stops.
            if(nextCurRetryCount > retryPolicy.maxRetryCount) {
                log.warn(ex, "Execution failed. Retry count reached its limit (${retryPolicy.maxRetryCount}).")
                return ExecutionResult.MaxRetryCountReached(ex)
            }

            log.warn(ex, "Execution failed for `$name`. Retry #$curRetryCount.")
            return execute(name, nextCurRetryCount, action)
        }
    }
}
