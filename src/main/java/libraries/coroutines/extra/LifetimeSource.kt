package libraries.coroutines.extra

import java.util.concurrent.CancellationException

/** An implementation of lifetime. Call `terminate` whenever the controlled entity's lifetime ends. */
class LifetimeSource : Lifetime {

    override var isTerminated: Boolean = false
        private set

    private val actions = mutableListOf<() -> Unit>()

    override val lifetime: Lifetime
        get() = this

    override fun add(action: () -> Unit): Unit =
        synchronized(this) {
            check(!isTerminated) {"Attempting to add action to terminated lifetime."}
            actions.add(action)
        }

    override fun addOrCallImmediately(action: () -> Unit) {
        if (isEternal(this)) return

        synchronized(this) {
            if (isTerminated) return@synchronized false
            actions.add(action)
        }.also { added ->
            if (!added)
                // Called outside the lock, so the action does not run while holding this
                // lifetime's monitor.
                action()
        }
    }

    override fun addIfAlive(action: () -> Unit) = synchronized(this) {
        when {
            !isTerminated -> actions.add(action)
        }

        Unit
    }

    override fun remove(action: () -> Unit): Unit =
        synchronized(this) {
            actions.remove(action)
        }

    /** Terminate the lifetime. Call the subscribed actions in reverse order and clear the list of subscribed actions. */
    fun terminate() {
        // Snapshot and clear under the lock, so a second terminate finds nothing and each action
        // runs at most once.
        val actions: List<() -> Unit> = synchronized(this) {
            isTerminated = true
            actions.toList().also { actions.clear() }
        }

        var i = actions.size

        // Runs in reverse registration order: actions added as a, b, c run as c, b, a.
        while (i > 0) {
            i--
            val action = actions[i]

            try {
                action()
            } catch (e: CancellationException) {
                // --- re-throw cancellation exception to avoid swallowing it
                throw e
            } catch (e: Throwable) {
                // Other failures are logged so later actions still run; a CancellationException
                // stops the loop and skips the rest.
                log.error(e)
            }
        }
    }
}
