/*
 * Failure subtype with an optional message and no behavior of its own.
 */
package runtime.exceptions

public class TimeoutFailure(message: String? = null) : Failure(message)
