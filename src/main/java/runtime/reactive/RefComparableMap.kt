package runtime.reactive

/**
 * A read-only Map that also exposes the map it wraps.
 */
interface RefComparableMap<K, out T> : Map<K, T> {
    val map: Map<K, T>
}
