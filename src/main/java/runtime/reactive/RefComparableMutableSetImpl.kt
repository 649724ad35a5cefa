package runtime.reactive

/**
 * A mutable Set that passes every read and write, including removal through its iterator, straight
 * to the wrapped set, so a change made through either one is visible through both. Equality rests
 * on identity, so changing the contents never changes whether two wrappers compare equal. A new
 * set wrapped by refComparable() is unequal to an existing one even when their elements are
 * identical.
 */
internal class RefComparableMutableSetImpl<K> (override val set: MutableSet<K>): RefComparableMutableSet<K> {
    override val size: Int get() = set.size

    override fun add(element: K): Boolean = set.add(element)
    override fun addAll(elements: Collection<K>): Boolean = set.addAll(elements)
    override fun clear() = set.clear()
    override fun contains(element: K): Boolean = set.contains(element)
    override fun containsAll(elements: Collection<K>): Boolean = set.containsAll(elements)
    override fun isEmpty(): Boolean = set.isEmpty()
    override fun iterator(): MutableIterator<K> = set.iterator()
    override fun remove(element: K): Boolean = set.remove(element)
    override fun removeAll(elements: Collection<K>): Boolean = set.removeAll(elements)
    override fun retainAll(elements: Collection<K>): Boolean = set.retainAll(elements)

    // Equal only when both wrap the very same set instance
    override fun equals (other: Any?) = other is RefComparableSet<*> && set === other.set
}
