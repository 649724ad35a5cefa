/*
 * Wraps another scanner and remembers its annotation scans and subtype scans for each requested
 * class in concurrent maps. Extension lists are read from the wrapped scanner on every access.
 */
package runtime.container

import java.util.concurrent.ConcurrentHashMap

class CachingClassScanner(private val scanner: ExtensionAwareClassScanner) : ExtensionAwareClassScanner {
    private val annotated = ConcurrentHashMap<Class<*>, Map<String, Set<Class<*>>>>()

    override val extensions: List<ExtensionInfo> get() = scanner.extensions
    override val extensionNames: List<String> get() = scanner.extensionNames

    private val subtypes = ConcurrentHashMap<Class<*>, Set<Class<*>>>()

    /**
     * Only the first call for a given annotation runs the wrapped scan, so onFound is invoked only
     * then; later calls return the cached map without calling it.
     */
    override fun scanAnnotatedExtensions(annotation: Class<out Annotation>, onFound: (Class<*>) -> Unit): Map<String, Set<Class<*>>> =
            annotated.computeIfAbsent(annotation) { scanner.scanAnnotatedExtensions(annotation, onFound) }

    override fun <T> scanSubtypes(type: Class<T>): Set<Class<out T>> =
            subtypes.computeIfAbsent(type) { scanner.scanSubtypes(type) } as Set<Class<out T>>
}
