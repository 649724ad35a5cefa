package runtime.reactive

import libraries.coroutines.extra.Lifetime
import libraries.coroutines.extra.LifetimeSource
import libraries.coroutines.extra.nested

/**
 * Keeps at most one lifetime nested under the parent alive. next() creates the new lifetime, then
 * terminates the previous one; clear() terminates the current one without replacing it, so work
 * tied to an older lifetime stops.
 */
class SequentialLifetimes(private val parentLifetime: Lifetime) {
    private var currentDef: LifetimeSource? = null

    fun next(): Lifetime {
        val newDef = parentLifetime.nested()
        setCurrentLifetime(newDef)
        return newDef
    }

    fun clear() {
        setCurrentLifetime(null)
    }

    private fun setCurrentLifetime(newDef: LifetimeSource?) {
        currentDef?.terminate()
        currentDef = newDef
    }
}
