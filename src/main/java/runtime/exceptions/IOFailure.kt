/*
 * Failure subtype with an optional message and no behavior of its own.
 */
package runtime.exceptions

public class IOFailure(message: String? = null) : Failure(message)
