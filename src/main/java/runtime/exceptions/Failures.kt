/*
 * Converts between throwables and Failure values: a FailureException unwraps to its failure, while
 * any other throwable has its stack trace printed and becomes an UnexpectedFailure.
 */
package runtime.exceptions

public fun Throwable.failure(): Failure {
    return when (this) {
        is FailureException -> {
            failure
        }
        else -> {
            printStackTrace(this)

            UnexpectedFailure(message)
        }
    }
}

public fun Failure.exception(cause: Throwable? = null): Throwable {
    return FailureException(this, cause)
}
