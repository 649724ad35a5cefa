package runtime.reactive

/**
 * A read-only Map view that passes size, lookups and views straight to the wrapped map, so later
 * changes to that map show through. Two wrappers around separate maps with equal contents still
 * compare unequal.
 */
internal class RefComparableMapImpl<K, T> (override val map: Map<K, T>): RefComparableMap<K, T> {
    override val entries: Set<Map.Entry<K, T>> get() = map.entries
    override val keys: Set<K> get() = map.keys
    override val size: Int get() = map.size
    override val values: Collection<T> get() = map.values

    override fun containsKey(key: K): Boolean = map.containsKey(key)
    override fun containsValue(value: T): Boolean = map.containsValue(value)
    override fun get(key: K): T? = map[key]
    override fun isEmpty(): Boolean = map.isEmpty()

    // Equal only when both wrap the very same map instance
    override fun equals (other: Any?) = other is RefComparableMap<*, *> && map === other.map
}
