package runtime.reactive

/**
 * Mutable variant whose exposed set can be changed in place.
 */
interface RefComparableMutableSet<K> : MutableSet<K>, RefComparableSet<K> {
    override val set: MutableSet<K>
}
