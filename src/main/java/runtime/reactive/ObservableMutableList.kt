/*
 * Wraps a list and fires one Change per add, set or removal, after the list has changed, so
 * listeners see the updated list. The mutators that AbstractMutableList builds on these overrides
 * report through them too.
 */
package runtime.reactive

/**
 * A list that reports each add, update and removal through [change], after the list has changed.
 */
class ObservableMutableList<T>(initial: List<T>) : AbstractMutableList<T>(), ObservableList<T> {
    /**
     * A copy, so later changes to the initial list are not seen here.
     */
    private val list = ArrayList(initial)
    private val changes = SignalImpl<ObservableList.Change<T>>()

    override val change: Source<ObservableList.Change<T>> get() = changes

    override val size: Int get() = list.size

    override fun get(index: Int): T = list[index]

    override fun add(index: Int, element: T) {
        list.add(index, element)
        changes.fire(ObservableList.Change.Add(index, element))
    }

    override fun set(index: Int, element: T): T {
        val oldValue = list.set(index, element)
        // Update carries both the old and the new element at that index.
        changes.fire(ObservableList.Change.Update(index, oldValue, element))
        return oldValue
    }

    override fun removeAt(index: Int): T {
        val oldValue = list.removeAt(index)
        changes.fire(ObservableList.Change.Remove(index, oldValue))
        return oldValue
    }
}
