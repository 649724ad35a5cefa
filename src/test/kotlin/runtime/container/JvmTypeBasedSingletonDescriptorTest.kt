/*
 * Checks a descriptor that builds one instance of a class by resolving each constructor parameter
 * through a test container. Dependencies resolve to shared instances, disposing the descriptor
 * terminates the LifetimeSource it injected, and a parameter that nothing resolves makes getValue
 * fail.
 */
package runtime.container

import java.lang.reflect.Type
import libraries.coroutines.extra.LifetimeSource
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test

class Repository

class Service(val repository: Repository, val lifetime: LifetimeSource)

/**
 * Runnable is never registered, so Client's second parameter can't be resolved; the second test
 * depends on this.
 */
class Client(val service: Service, val missing: Runnable)

class JvmTypeBasedSingletonDescriptorTest {
    /**
     * A minimal container: a map from each registered type to its descriptor.
     */
    private class Container : ComponentContainer {
        val components = HashMap<Type, ValueDescriptor>()

        /**
         * Registers the descriptor under every type it reports, so a lookup by any of those types
         * gives the same descriptor.
         */
        fun register(klass: Class<*>) = JvmTypeBasedSingletonDescriptor(this, klass).also { descriptor ->
            descriptor.getRegistrations().forEach { components[it] = descriptor }
        }

        override fun createResolveContext(requestingDescriptor: ValueDescriptor) = object : ValueResolveContext {
            // Registered types come first; each LifetimeSource lookup gets a fresh source, and any
            // other type gives null.
            override fun resolve(registration: Type): ValueDescriptor? =
                components[registration]
                    ?: if (registration == LifetimeSource::class.java) LifetimeSourceDescriptor(LifetimeSource()) else null
        }
    }

    @Test
    fun `constructor dependencies resolve to shared singletons and the lifetime ends on dispose`() {
        val container = Container()
        val repository = container.register(Repository::class.java)
        val serviceDescriptor = container.register(Service::class.java)

        val service = serviceDescriptor.getValue() as Service
        assertSame(repository.getValue(), service.repository)
        // Looking up Service through the container gives the same instance as above, so the
        // descriptor keeps a single value.
        assertSame(service, container.components[Service::class.java]!!.getValue())

        // Disposing the descriptor terminates the LifetimeSource that it passed to Service's
        // constructor.
        serviceDescriptor.dispose()
        assertTrue(service.lifetime.isTerminated)
    }

    @Test(expected = IllegalStateException::class)
    fun `an unresolved constructor dependency fails`() {
        val container = Container()
        container.register(Repository::class.java)
        container.register(Service::class.java)
        // Client's Runnable parameter resolves to null, so getValue throws IllegalStateException.
        container.register(Client::class.java).getValue()
    }
}
