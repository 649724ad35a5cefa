/*
 * Throwable that wraps a Failure; its message is the failure's class plus the failure's message.
 */
package runtime.exceptions

public class FailureException(
    public val failure: Failure,
    cause: Throwable? = null
) : Throwable(failure::class.toString() + ": " + failure.message, cause)
