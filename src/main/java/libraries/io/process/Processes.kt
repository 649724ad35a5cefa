/*
 * Starts processes with optional cancel and idle timeouts, either asynchronously or with a
 * caller-supplied stdout reader, and returns a DeferredProcessResult that can be awaited or
 * cancelled.
 */
package libraries.io.process

import java.io.Closeable
import java.io.InputStream

interface Processes : Closeable {
    val maxProcesses: Int
    /**
     * Splits args on single spaces with no quoting and forwards to the list overload. idleTimeout
     * defaults to cancelTimeout plus 100, so 5000 gives 5100, and it is null when cancelTimeout is
     * absent.
     */
    fun startAsync(
        args: String,
        cancelTimeout: Long? = null,
        idleTimeout: Long? = cancelTimeout?.plus(100),
        readStdout: Boolean = false,
        redirectErrorStream: Boolean = false
    ): DeferredProcessResult =
        startAsync(
            args.split(" "),
            cancelTimeout,
            idleTimeout,
            readStdout = readStdout,
            redirectErrorStream = redirectErrorStream
        )

    fun startAsync(
        args: List<String>,
        cancelTimeout: Long? = null,
        idleTimeout: Long? = cancelTimeout?.plus(100),
        readStdout: Boolean = false,
        environmentPatch: Map<String, String> = emptyMap(),
        redirectErrorStream: Boolean = false
    ): DeferredProcessResult

    fun readStdoutBlocking(
        args: List<String>,
        cancelTimeout: Long? = null,
        idleTimeout: Long? = cancelTimeout?.plus(100),
        environmentPatch: Map<String, String> = emptyMap(),
        redirectErrorStream: Boolean = false,
        stdoutReader: (InputStream) -> Unit
    ): DeferredProcessResult
}
