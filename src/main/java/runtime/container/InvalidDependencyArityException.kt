package runtime.container

/**
 * Thrown when a single component is requested but several are registered for the type.
 */
class InvalidDependencyArityException(val descriptors: List<JvmTypeBasedComponentDescriptor>) :
    RuntimeException("Expected a single component, found ${descriptors.size}: ${descriptors.joinToString()}")
