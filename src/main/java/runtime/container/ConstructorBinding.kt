package runtime.container

import java.lang.reflect.Constructor

/**
 * The constructor that creates a component, with the descriptors of its arguments in order.
 */
internal class ConstructorBinding(val constructor: Constructor<*>, val argumentDescriptors: List<ValueDescriptor>)

/**
 * Binds the only public constructor of the class, resolving each parameter type in the context.
 * Throws IllegalStateException when the class has no single public constructor or a parameter
 * type resolves to nothing.
 */
internal fun Class<*>.bindToConstructor(context: ValueResolveContext): ConstructorBinding {
    val candidates = constructors.filter { !it.isSynthetic }
    val constructor = candidates.singleOrNull()
        ?: error("$name must have exactly one public constructor, found ${candidates.size}")
    val parameterTypes = constructor.genericParameterTypes
    val descriptors = parameterTypes.map { context.resolve(it) }
    val unresolved = parameterTypes.filterIndexed { i, _ -> descriptors[i] == null }
    check(unresolved.isEmpty()) { "Unresolved dependencies of $name: ${unresolved.joinToString()}" }
    return ConstructorBinding(constructor, descriptors.map { it!! })
}

/**
 * The values of the descriptors, in order.
 */
internal fun List<ValueDescriptor>.bindArguments(): List<Any> = map { it.getValue() }
