package runtime.reactive

/**
 * Mutable variant whose exposed list can be changed in place.
 */
interface RefComparableMutableList<T> : MutableList<T>, RefComparableList<T> {
    override val list: MutableList<T>
}
