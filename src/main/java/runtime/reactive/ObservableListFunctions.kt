/*
 * Derives properties, mapped lists and callbacks from an ObservableList. Each reads the list's
 * current contents once, then subscribes to its change source for the given lifetime. Derived
 * values are recomputed from the whole list after each change, while the mapped list replays each
 * change at its index.
 */
@file:JvmName("ObservableListKt")

package runtime.reactive

import libraries.coroutines.extra.Lifetime
import libraries.coroutines.extra.Lifetimed
import libraries.klogging.KLoggers

private val log = KLoggers.logger { "platform-runtime/ObservableList.kt" }

public fun <T, R> ObservableList<out T>.map(
    lifetime: Lifetime,
    f: (T) -> R
): ObservableList<R> {
    // Seeded with the mapped current contents so indices line up with the source before any change
    // arrives. Each change is then applied at its own index; for example, Remove at 2 drops the
    // mapped element at 2.
    val implList = ObservableList.mutable(map(f))
    change.forEach(lifetime) { change ->
        when (change) {
            is ObservableList.Change.Add -> implList.add(change.index, f(change.newValue))
            is ObservableList.Change.Update -> implList[change.index] = f(change.newValue)
            is ObservableList.Change.Remove -> implList.removeAt(change.index)
        }
    }
    return implList
}

public fun <T> ObservableList<out T>.toProperty(lifetime: Lifetime): Property<List<T>> = mutableProperty(toList()).also {
    //update by any change
    change.forEach(lifetime) { _ ->
        it.value = refComparable(toList())
    }
}

public fun <T> ObservableList<out T>.toListProperty(lifetime: Lifetime): Property<RefComparableList<T>> = mutableProperty(refComparable(toList())).also {
    //update by any change
    change.forEach(lifetime) { _ ->
        it.value = refComparable(toList())
    }
}

/** handle current state, added and updated elements */
public fun <T> ObservableList<out T>.forEach(lifetime: Lifetime, handler: (i: Int, it: T) -> Unit) {
    // Current elements are reported first, then each Add and Update; removals are ignored here and
    // reported by forEachRemoved.
    forEachIndexed(handler)
    change.forEach(lifetime) {
        when (it) {
            is ObservableList.Change.Add -> {
                handler(it.index, it.newValue)
            }

            is ObservableList.Change.Update -> {
                handler(it.index, it.newValue)
            }

            else -> {}
        }
    }
}

public fun <T> ObservableList<out T>.forEachRemoved(lifetime: Lifetime, handler: (i: Int, it: T) -> Unit) {
    change.forEach(lifetime) {
        when (it) {
            is ObservableList.Change.Remove -> {
                handler(it.index, it.oldValue)
            }

            else -> {}
        }
    }
}

/**
 * Reads the size after each change rather than counting adds and removes.
 */
public fun <T> Lifetimed.observeSize(src: ObservableList<out T>): Property<Int> = mutableProperty(src.size).also {
    //update by any change
    src.change.forEach(lifetime) { _ ->
        it.value = src.size
    }
}
