package runtime

import java.util.concurrent.Executors
import java.util.concurrent.atomic.AtomicBoolean

/**
 * Name of the ui dispatch thread used by the [uiDispatch] dispatcher
 */
const val uiDispatchName = "ui dispatch thread"

private val dispatcherInitialized = AtomicBoolean(false)

// Can be replaced only once; later attempts fail.
var mutableUiDispatch: Dispatcher = run {
    val service = Executors.newSingleThreadScheduledExecutor { r ->
        val thread = Thread(r, uiDispatchName)
        // Daemon thread, so the default ui dispatcher never keeps the JVM alive.
        thread.isDaemon = true
        thread
    }
    ExecutorDispatcher(service)
}
    set(value) {
        // Only the first assignment succeeds; any later one throws, even with the same dispatcher.
        if (!dispatcherInitialized.compareAndSet(false, true)) {
            throw IllegalStateException("ui dispatcher has been already initialized to $field")
        }
        field = value
    }

/**
 * UI dispatcher that is associated with [uiDispatchName] thread
 * which is used by the application
 */
val uiDispatch: Dispatcher
    get() = mutableUiDispatch
