/*
 * Outcome of a retried operation: a value with its attempt count, the exception when retries ran
 * out, or termination.
 */
package runtime.utils

sealed class ExecutionResult<T> {

    class Ok<T>(val value: T, val attempts: Int) : ExecutionResult<T>()

    class MaxRetryCountReached<T>(val ex: Exception) : ExecutionResult<T>()

    class Terminated<T>() : ExecutionResult<T>()
}
