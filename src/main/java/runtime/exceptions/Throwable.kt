/*
 * Prints the throwable's stack trace to standard error through Throwable.printStackTrace.
 */
package runtime.exceptions

public fun printStackTrace(ex: Throwable) {
    ex.printStackTrace()
}
