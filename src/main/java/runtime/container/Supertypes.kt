package runtime.container

import java.lang.reflect.Type

/**
 * This class and all its superclasses and interfaces, each once, nearest first; Object is left
 * out, since every class has it.
 */
fun Class<*>.supertypes(): List<Type> {
    val result = LinkedHashSet<Class<*>>()
    val queue = ArrayDeque<Class<*>>()
    queue.add(this)
    while (queue.isNotEmpty()) {
        val klass = queue.removeFirst()
        if (klass == Any::class.java || !result.add(klass)) continue
        klass.superclass?.let { queue.add(it) }
        queue.addAll(klass.interfaces)
    }
    return result.toList()
}
