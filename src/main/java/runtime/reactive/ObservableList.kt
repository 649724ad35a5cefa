package runtime.reactive

/**
 *  Список, ведущей свои изменения
 */
public interface ObservableList<T> : List<T> {
    public val change: Source<Change<T>>

    /**
     *  Изменение списка. indices в изменениях задаются такие же, как и в [MutableList]
     */
    public sealed class Change<T>(val index: Int) {
        // Add's index is where the element is inserted; Remove's is where it stood before removal,
        // as in MutableList.
        class Add<T>(index: Int, val newValue: T) : Change<T>(index)
        class Update<T>(index: Int, val oldValue: T, val newValue: T) : Change<T>(index)
        class Remove<T>(index: Int, val oldValue: T) : Change<T>(index)
    }

    public companion object {
        public fun <T> mutable(initial: List<T> = listOf()): ObservableMutableList<T> {
            return ObservableMutableList(initial)
        }
    }
}
