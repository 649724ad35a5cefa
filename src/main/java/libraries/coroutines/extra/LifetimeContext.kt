package libraries.coroutines.extra

/** Wraps a lifetime and lets callers register actions to run after its termination. */
class LifetimeContext(private val lifetime: Lifetime) {
    /**
     * If the lifetime has already terminated, action runs immediately on the caller's thread.
     */
    fun afterTermination(action: () -> Unit): Unit =
        lifetime.addOrCallImmediately(action)
}
