/*
 * Minimal mutable key-value contract with non-null keys, implemented by wrapNormalMap.
 */
package libraries.collections

interface MutableMapLike<K: Any, V> {
    fun containsKey(key: K): Boolean
    operator fun get(key: K): V?
    operator fun set(key: K, v: V)
    fun size(): Int
    fun put(key: K, v: V)
    fun remove(key: K)
    fun forEach(handler: (K, V) -> Unit)
}
