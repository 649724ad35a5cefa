package runtime.reactive

/** A set that reports each added and removed element through [change]. */
interface ObservableSet<T> : Set<T> {
    val change: Source<Change<T>>

    sealed class Change<T>(val value: T) {
        class Add<T>(value: T) : Change<T>(value)
        class Remove<T>(value: T) : Change<T>(value)
    }

    companion object {
        fun <T> mutable(initial: Set<T> = setOf()): ObservableMutableSet<T> = ObservableMutableSet(initial)
    }
}
