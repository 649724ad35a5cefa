/*
 * Creates a container singleton from a JVM class: a Kotlin object's instance is returned directly,
 * otherwise the class is bound to a constructor, disposable and lifetime-source arguments are
 * attached to this descriptor, and the constructor runs under the class's loader.
 */
package runtime.container

import java.lang.reflect.Type
import libraries.basics.withContextClassLoader

/**
 * A singleton descriptor whose instance is created from the given JVM class.
 */
class JvmTypeBasedSingletonDescriptor(
    val container: ComponentContainer,
    val klass: Class<*>,
) : SingletonDescriptor(), JvmTypeBasedComponentDescriptor {

    override fun createInstanceOfImpl(): Any {
        val objectInstance = klass.kotlin.objectInstance
        if (objectInstance != null) return objectInstance

        val context = container.createResolveContext(this)
        val binding = klass.bindToConstructor(context)
        for (descriptor in binding.argumentDescriptors) {
            // Non-singleton disposable arguments are tied to this singleton's disposal; singleton
            // arguments are skipped.
            if (descriptor is Disposable && descriptor !is SingletonDescriptor) registerDisposableObject(descriptor)
            if (descriptor is LifetimeSourceDescriptor) {
                // At most one lifetime-source argument is allowed; a second one fails this check.
                check(lifetimeSource == null) { "Duplicated lifetimeSource constructor argument." }
                lifetimeSource = descriptor.lifetimeSource
            }
        }
        val constructor = binding.constructor
        val arguments = binding.argumentDescriptors.bindArguments()
        // The class's own loader is the context loader during construction; failures are logged,
        // then rethrown.
        return klass.classLoader.withContextClassLoader {
            try {
                log.trace("Create ${klass.simpleName}")
                constructor.newInstance(*arguments.toTypedArray())
            } catch (e: Throwable) {
                log.error(e, "Error creating instance of ${klass.name}")
                throw e
            }
        }
    }

    override fun getRegistrations(): Iterable<Type> = klass.supertypes()

    override fun toString(): String = "JvmTypeBasedSingletonDescriptor(${klass.simpleName} in ${klass.classLoader})"
}
