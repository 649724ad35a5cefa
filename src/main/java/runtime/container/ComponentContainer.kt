/*
 * Declares a container that creates a resolve context for a value descriptor.
 */
package runtime.container

interface ComponentContainer {
    fun createResolveContext(requestingDescriptor: ValueDescriptor): ValueResolveContext
}
