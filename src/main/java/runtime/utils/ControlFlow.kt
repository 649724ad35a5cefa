/*
 * Passes suspend lambdas through unchanged; noOp is a suspend function that does nothing.
 */
package runtime.utils

val noOp: suspend () -> Unit = andThen { }

fun <T> andThen(body: suspend () -> T): suspend () -> T = body
