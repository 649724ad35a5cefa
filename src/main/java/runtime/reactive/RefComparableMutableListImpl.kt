package runtime.reactive

/**
 * Writes pass straight through to list. Equality is by list reference.
 */
internal class RefComparableMutableListImpl<T>(override val list: MutableList<T>) : RefComparableMutableList<T>, MutableList<T> by list {
    override fun equals(other: Any?) = other is RefComparableList<*> && list === other.list
}
