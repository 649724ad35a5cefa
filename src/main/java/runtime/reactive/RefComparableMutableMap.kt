package runtime.reactive

/**
 * Mutable variant whose exposed map can be changed in place.
 */
interface RefComparableMutableMap<K, T> : MutableMap<K, T>, RefComparableMap<K, T> {
    override val map: MutableMap<K, T>
}
