/*
 * Runs named coroutines on the ui dispatcher within one lifetime. It exposes running, which is
 * true while at least one launched task is unfinished. newTask increments a counter before
 * launching, and finishTask decrements it from the finally block, so the count also falls after a
 * cancellation or an error. Rpc failures are logged as warnings and other throwables as errors.
 * Cancellation is swallowed, so no exception escapes a task.
 */
package circlet.android.domain.workspace

import java.util.concurrent.CancellationException
import libraries.coroutines.extra.launch
import libraries.coroutines.extra.Lifetime
import runtime.RpcException
import runtime.RpcTimeoutException
import runtime.reactive.Property
import runtime.reactive.mutableProperty
import runtime.ui

internal class WorkspacesDaemonImpl(private val lifetime: Lifetime) : WorkspacesDaemon {

    private val _running = mutableProperty(false)
    val running: Property<Boolean> get() = _running

    private var activeTasks = 0

    /**
     * The block receives the daemon's own lifetime, not one tied to the caller.
     */
    override fun runGlobal(taskName: String, code: suspend Lifetime.() -> Unit) = newTask(taskName) {
        lifetime.code()
    }

    private fun newTask(name: String, code: suspend () -> Unit) {
        log.info { "Launching new '$name' task." }
        activeTasks++
        if (activeTasks == 1) _running.value = true
        launch(lifetime, ui) {
            try {
                code()
            } catch (e: CancellationException) {
                // cancelled: only finish the task
            } catch (e: Throwable) {
                if (e is RpcException || e is RpcTimeoutException) {
                    log.warn(e) { "Rpc error during '$name'." }
                } else {
                    log.error(e) { "Unexpected exception during '$name'." }
                }
            } finally {
                finishTask(name)
            }
        }
    }

    private fun finishTask(name: String) {
        log.info { "Finishing '$name' task." }
        // Keeps the invariant that finishes never outnumber starts.
        if (activeTasks == 0) error("Attempting to finish more tasks than started.")
        // running is cleared only while the lifetime is alive; after termination it keeps its last
        // value.
        activeTasks--
        if (activeTasks == 0 && !lifetime.isTerminated) _running.value = false
    }
}
