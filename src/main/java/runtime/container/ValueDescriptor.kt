package runtime.container

/**
 * Provides a value that the container can pass as a dependency.
 */
interface ValueDescriptor {
    fun getValue(): Any
}
