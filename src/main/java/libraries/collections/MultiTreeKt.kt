/*
 * Exposes a factory for an empty MultiTree under the JVM class MultiTreeKt.
 */
@file:JvmName("MultiTreeKt")

package libraries.collections

fun <K : Any, V : Any> emptyMultiTree(): MultiTree<K, V> {
    return MultiTree<K ,V>()
}
