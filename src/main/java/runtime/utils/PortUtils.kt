/*
 * Finds a free local port by trying to bind a ServerSocket to each port in a range, and logs how
 * long the search took.
 */
package runtime.utils

import java.io.IOException
import java.net.ServerSocket
import kotlin.random.Random
import libraries.klogging.logger

private val portLog = logger {}
internal fun selectFreePort(startFrom: Int = 60000, maxPort: Int = 65535): Int {
    fun isPortAvailable(port: Int): Boolean {
        return try {
            // Binding succeeds only if the port is free, and use closes the socket at once.
            ServerSocket(port).use { }
            true
        } catch (e: IOException) {
            false
        }
    }

    val range = IntRange(startFrom, maxPort)

    return measureTimeMillisAndLog("Selection of free port in range '$range'", portLog) {
        // Probe every port of the range once, starting at a random one and wrapping around at the end
        var port = range.random(Random.Default)
        repeat(range.count()) {
            if (isPortAvailable(port)) {
                return@measureTimeMillisAndLog port
            } else {
                port = if (port == range.last) range.first else port + 1
            }
        }

        // Reached only after all range.count() ports failed, which is 5536 attempts with the
        // defaults 60000..65535.
        error("No free port found in range '$range'")
    }
}
