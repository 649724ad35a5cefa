/*
 * A lifetime that never ends: isTerminated is always false, and registered actions are neither
 * stored nor ever run.
 */
package libraries.coroutines.extra

class EternalLifetimeImpl : Lifetime {
    override val isTerminated: Boolean get() = false

    override val lifetime: Lifetime = this

    override fun add(action: () -> Unit) {}

    override fun addOrCallImmediately(action: () -> Unit) {}

    override fun addIfAlive(action: () -> Unit) {}

    override fun remove(action: () -> Unit) {}

}
