/*
 * Keeps the app lifetime alive while the daemon runs or bindings exist, and terminates it after a
 * delay once both are false. Setting either flag to true cancels any pending shutdown. Setting one
 * to false schedules shutdown only when the other is also false. Both setters throw after
 * termination.
 */
package circlet.android.app.workspace

import android.os.Handler
import libraries.coroutines.extra.LifetimeSource

/** Manages application lifetime */
internal class AppLifeline(val lifetime: LifetimeSource) {
    var daemonRunning = false
        set(value) {
            assertAlive()
            field = value
            if (value) ensureRunning("daemon") else tryScheduleShutdown()
        }

    var haveBindings = false
        set(value) {
            assertAlive()
            field = value
            if (value) ensureRunning("bindings") else tryScheduleShutdown()
        }

    /**
     * The no-argument Handler binds to the Looper of the thread that creates this object, so the
     * shutdown runnable runs on that thread.
     */
    private val shutdownHandler = Handler()
    private val shutdownRunnable: Runnable = Runnable {
        if (log.isInfoEnabled) log.info("App shutting down.")
        lifetime.terminate()
    }

    fun assertAlive() = check(lifetime.isTerminated.not()) { "This app was terminated." }

    private fun ensureRunning(reason: String) {
        if (log.isInfoEnabled) log.info("Ensure app running - '$reason'.")
        shutdownHandler.removeCallbacks(shutdownRunnable)
    }

    private fun tryScheduleShutdown() {
        if (haveBindings.not() && daemonRunning.not()) {
            if (log.isInfoEnabled) log.info("Scheduling app shutdown in ${ShutdownTimeoutMillis}ms.")
            // Removing the pending runnable first means a repeated false setting restarts the
            // delay instead of queueing a second termination.
            shutdownHandler.removeCallbacks(shutdownRunnable)
            shutdownHandler.postDelayed(shutdownRunnable, ShutdownTimeoutMillis)
        }
    }
}
