/*
 * Throws IllegalStateException, using the message's string form and the given throwable as cause.
 */
package runtime.exceptions

inline fun error(reason: Throwable, message: Any): Nothing = throw IllegalStateException(message.toString(), reason)
