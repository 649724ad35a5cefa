package runtime.reactive

/**
 * Read-only delegate to list. Equal only to a wrapper of the very same list instance, so a property
 * holding it notifies on every new list, even one with equal contents.
 */
internal class RefComparableListImpl<T>(override val list: List<T>) : RefComparableList<T>, List<T> by list {
    override fun equals(other: Any?) = other is RefComparableList<*> && list === other.list
}
