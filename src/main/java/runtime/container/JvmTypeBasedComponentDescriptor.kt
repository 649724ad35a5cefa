package runtime.container

import java.lang.reflect.Type

/**
 * A component whose value is registered in the container under JVM types.
 */
interface JvmTypeBasedComponentDescriptor : ValueDescriptor {
    /**
     * The types under which the component can be resolved.
     */
    fun getRegistrations(): Iterable<Type>
}
