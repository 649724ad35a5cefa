/*
 * Declares scanning by annotation, which returns classes grouped under string keys, and scanning
 * for subtypes of a type.
 */
package runtime.container

interface ClassScanner {
    fun scanAnnotatedExtensions(annotation: Class<out Annotation>,
                                onFound: (Class<*>) -> Unit = {}): Map<String, Set<Class<*>>>

    fun <T> scanSubtypes(type: Class<T>): Set<Class<out T>>
}
