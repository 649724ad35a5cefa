package runtime.container

import java.lang.reflect.Type

/**
 * Finds the descriptors that fill the dependencies of one component.
 */
interface ValueResolveContext {
    /**
     * The descriptor that provides a value of the given type, or null when nothing provides one.
     */
    fun resolve(registration: Type): ValueDescriptor?
}
