package runtime.reactive

/**
 * Read-only delegate to set. Equality is by set reference.
 */
internal class RefComparableSetImpl<K>(override val set: Set<K>) : RefComparableSet<K>, Set<K> by set {
    override fun equals(other: Any?) = other is RefComparableSet<*> && set === other.set
}
