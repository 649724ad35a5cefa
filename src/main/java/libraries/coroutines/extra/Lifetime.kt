package libraries.coroutines.extra

/** Represents some entity's lifetime. Can be used to cancel something when the entity's lifetime is ended.*/
interface Lifetime : Lifetimed {
    val isTerminated: Boolean

    /**
     * LifetimeSource: add throws once terminated, addIfAlive ignores the action, and
     * addOrCallImmediately runs it at once.
     */
    fun add(action: () -> Unit)
    fun addOrCallImmediately(action: () -> Unit)
    fun addIfAlive(action: () -> Unit)
    fun remove(action: () -> Unit)

    companion object {
        val eternal: Lifetime = EternalLifetimeImpl()
        /** Same as [eternal]; its JVM getter is renamed so that it does not clash with eternal's. */
        @get:JvmName("getEternalLifetime")
        val Eternal: Lifetime get() = eternal
    }

}
