/*
 * Open Failure subtype that failure() produces for throwables that are not FailureException.
 */
package runtime.exceptions

public open class UnexpectedFailure(message: String? = null) : Failure(message)
