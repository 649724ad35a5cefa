/*
 * Maps each key to an insertion-ordered set of values, so a key holds each value at most once, and
 * offers read views and snapshot iteration.
 */
package libraries.collections

class Multimap<K, V>: Iterable<Map.Entry<K, List<V>>> {
    class Entry<K, V>(override val key: K, override val value: V): Map.Entry<K, V>

    private val map = LinkedHashMap<K, MutableSet<V>>()

    override fun iterator(): Iterator<Map.Entry<K, List<V>>> {
        return entries().iterator()
    }

    /**
     * Creates an empty set for a new key even when value is empty, so the key then exists with no
     * values.
     */
    fun putAll(key: K, value: Iterable<V>) {
        map.getOrPut(key) { linkedSetOf() }.addAll(value)
    }

    fun putAll(key: K, value: Array<out V>) {
        map.getOrPut(key) { linkedSetOf() }.addAll(value)
    }

    // add unique value
    fun put(key: K, value: V) {
        map.getOrPut(key) { linkedSetOf() }.add(value)
    }

    fun remove(key: K): MutableSet<V>? {
        return map.remove(key)
    }

    /**
     * Throws IllegalStateException when key is absent, and drops the key once its last value is
     * removed, so containsKey then returns false.
     */
    fun removeValue(key: K, value: V) {
        val set = map[key]
        check(set != null) {"Can not remove value at key: $key"}
        set.remove(value)
        if (set.isEmpty()) {
            map.remove(key)
        }
    }

    fun clear() {
        map.clear()
    }

    fun containsKey(key: K): Boolean {
        return map.containsKey(key)
    }

    fun containsValue(value: V): Boolean {
        return values().flatten().contains(value)
    }

    /**
     * Copies each set into a list, so callers and the iterator see a snapshot that later changes
     * do not affect.
     */
    fun entries(): List<Map.Entry<K, List<V>>> {
        return map.entries.map { Entry<K, List<V>>(it.key, it.value.toList()) }
    }

    operator fun get(key: K): Set<V> {
        return map[key] ?: emptySet()
    }

    fun isEmpty(): Boolean {
        return map.isEmpty()
    }

    fun keys(): Set<K> {
        return map.keys
    }

    fun size(): Int {
        return map.size
    }

    fun values(): Collection<Set<V>> {
        return map.values
    }
}
