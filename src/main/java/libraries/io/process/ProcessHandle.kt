/*
 * Reports a started process's byte traffic and status, and blocks until it ends.
 */
package libraries.io.process

interface ProcessHandle {
    val stdInCounter: Long
    val stdOutCounter: Long
    val stdErrCounter: Long

    val isAlive: Boolean
    val exitCode: Int

    fun waitFor(cancel: (() -> Cancellation)? = null)
}
