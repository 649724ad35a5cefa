package runtime.reactive

/**
 * A read-only List that also exposes the list it wraps.
 */
interface RefComparableList<out T> : List<T> {
    val list: List<T>
}
