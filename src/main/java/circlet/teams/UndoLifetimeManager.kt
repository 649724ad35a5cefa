/*
 * Tracks one undo lifetime per key, each ending after 30 seconds, when the owning lifetime ends,
 * or on terminate or terminateAll. On termination, a lifetime drops its own map entry only if it
 * is still the one stored, so a newer lifetime created for the same key stays tracked.
 */
package circlet.teams

import libraries.coroutines.extra.Lifetime
import libraries.coroutines.extra.LifetimeSource
import libraries.coroutines.extra.Lifetimed
import libraries.coroutines.extra.delay
import libraries.coroutines.extra.launch
import runtime.ui

class UndoLifetimeManager<T>(override val lifetime: Lifetime) : Lifetimed {

    private val lifetimeMap = mutableMapOf<T, LifetimeSource>()

    fun create(key: T): LifetimeSource {
        val lifetimeSource = LifetimeSource()
        lifetime.add {
            lifetimeSource.maybeTerminate()
        }
        lifetimeSource.add {
            // The identity check stops an older, replaced lifetime from removing a newer one for
            // the same key.
            if (lifetimeMap[key] === lifetimeSource) lifetimeMap.remove(key)
        }
        // the undo lifetime ends by itself after 30 seconds
        launch(lifetime, ui) {
            delay(30 * 1000)
            lifetimeSource.maybeTerminate()
        }
        lifetimeMap[key] = lifetimeSource
        return lifetimeSource
    }

    fun terminate(key: T) {
        lifetimeMap[key]?.let { it.maybeTerminate() }
    }

    fun terminateAll() {
        // Copies the values first because each terminate removes its entry from lifetimeMap during
        // the loop.
        lifetimeMap.values.toList().forEach {
            it.maybeTerminate()
        }
    }

    /**
     * Skips lifetimes that are already terminated, such as one ended by both the timer and
     * terminate.
     */
    private fun LifetimeSource.maybeTerminate() {
        if (!isTerminated) {
            terminate()
        }
    }
}
