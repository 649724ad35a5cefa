package runtime.container

import libraries.coroutines.extra.LifetimeSource

/**
 * A component created once, on the first request for its value, and shared by every later one.
 * Disposing it terminates its lifetime source and disposes the objects registered with it.
 */
abstract class SingletonDescriptor : ValueDescriptor, Disposable {
    private var instance: Any? = null
    private var creating = false
    private var disposed = false
    private val ownedObjects = mutableListOf<Disposable>()

    /**
     * The lifetime that ends when this component is disposed.
     */
    protected var lifetimeSource: LifetimeSource? = null

    /**
     * Throws IllegalStateException when the component depends on itself or is disposed.
     */
    @Synchronized
    override fun getValue(): Any {
        instance?.let { return it }
        check(!disposed) { "$this is disposed" }
        check(!creating) { "Circular dependency while creating $this" }
        creating = true
        try {
            return createInstanceOfImpl().also { instance = it }
        } finally {
            creating = false
        }
    }

    protected abstract fun createInstanceOfImpl(): Any

    /**
     * The object is disposed together with this component.
     */
    protected fun registerDisposableObject(ownedObject: Disposable) {
        ownedObjects.add(ownedObject)
    }

    /**
     * Owned objects are disposed in reverse order of registration; a second call does nothing.
     */
    @Synchronized
    override fun dispose() {
        if (disposed) return
        disposed = true
        lifetimeSource?.terminate()
        ownedObjects.asReversed().forEach { it.dispose() }
        ownedObjects.clear()
        instance = null
    }
}
