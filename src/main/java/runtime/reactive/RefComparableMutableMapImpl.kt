package runtime.reactive

/**
 * Writes pass straight through to map. Equality is by map reference.
 */
internal class RefComparableMutableMapImpl<K, T>(override val map: MutableMap<K, T>) : RefComparableMutableMap<K, T>, MutableMap<K, T> by map {
    override fun equals(other: Any?) = other is RefComparableMap<*, *> && map === other.map
}
