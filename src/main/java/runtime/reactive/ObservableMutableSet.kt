/*
 * A mutable set over a LinkedHashSet copied from the initial set, so iteration keeps insertion
 * order. Adds and iterator removals fire into one signal, exposed as change; the inherited remove
 * and clear of AbstractMutableSet also go through this iterator.
 */
package runtime.reactive

/** Reports a change only when an element was really added or removed. */
class ObservableMutableSet<T>(initial: Set<T>) : AbstractMutableSet<T>(), ObservableSet<T> {
    private val set = LinkedHashSet(initial)
    private val changes = SignalImpl<ObservableSet.Change<T>>()

    override val change: Source<ObservableSet.Change<T>> get() = changes

    override val size: Int get() = set.size

    override fun add(element: T): Boolean =
        set.add(element).also { added -> if (added) changes.fire(ObservableSet.Change.Add(element)) }

    override fun iterator(): MutableIterator<T> = object : MutableIterator<T> {
        private val iterator = set.iterator()
        private var last: T? = null

        override fun hasNext(): Boolean = iterator.hasNext()

        override fun next(): T = iterator.next().also { last = it }

        @Suppress("UNCHECKED_CAST")
        override fun remove() {
            iterator.remove()
            // iterator.remove throws before this line if next was not called, so a Remove is only
            // fired for a real removal, carrying the element that next returned last.
            changes.fire(ObservableSet.Change.Remove(last as T))
        }
    }
}
