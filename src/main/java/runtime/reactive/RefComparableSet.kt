package runtime.reactive

/**
 * A read-only Set that also exposes the set it wraps.
 */
interface RefComparableSet<K> : Set<K> {
    val set: Set<K>
}
