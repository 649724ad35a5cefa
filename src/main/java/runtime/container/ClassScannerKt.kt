/*
 * Flattens annotation scan results keyed by name into one set; reduce throws
 * UnsupportedOperationException when the map is empty.
 */
@file:JvmName("ClassScannerKt")

package runtime.container

fun ClassScanner.scanAnnotated(annotation: Class<out Annotation>): Set<Class<*>> {
    return scanAnnotatedExtensions(annotation).reduce()
}

fun <T> Map<String, Set<T>>.reduce(): Set<T> {
    return values.reduce { acc, set -> acc + set }
}
