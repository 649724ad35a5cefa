/*
 * Adapts an ObservableMap into replayed change streams, properties, a key set and per-entry
 * lifetimes. Most helpers subscribe to change for a lifetime and either recompute from the whole
 * map or react per key. view first replays existing entries as changes from null, so late
 * subscribers see them the same way as live additions. A null value in a change is treated as an
 * absent entry.
 */
package runtime.reactive

import libraries.coroutines.extra.Lifetime
import libraries.coroutines.extra.LifetimeSource
import libraries.coroutines.extra.Lifetimed
import libraries.coroutines.extra.nested
import runtime.reactive.ObservableMap.Change

public interface ObservableMap<K, V> : Map<K, V> {

    public val change: Source<Change<K, V>>

    /**
     * A null oldValue or newValue means no entry.
     */
    public data class Change<K, V>(
            public val key: K,
            public val oldValue: V?,
            public val newValue: V?
    )

    public companion object {
        public fun <K, V> mutable(initial: Map<K, V> = mapOf()): ObservableMutableMap<K, V> = ObservableMutableMap.create(initial)
    }
}

// Replays the current entries as additions, then follows further changes.
fun <K, V> ObservableMap<K, V>.view(lifetime: Lifetime, handler: (Change<K, V>) -> Unit) {
    for ((key, value) in this) {
        handler(Change(key, null, value))
    }
    change.forEach(lifetime) { handler(it) }
}

fun <K, V> ObservableMap<K, V?>.toProperty(lifetime: Lifetime): Property<Map<K, V?>> {
    val property = mutableProperty(toMap())
    change.forEach(lifetime) {
        property.value = toMap()
    }
    return property
}

fun <K, V> ObservableMap<K, V?>.toMapProperty(lifetime: Lifetime): Property<RefComparableMap<K, V?>> {
    val property = mutableProperty(refComparable(toMap()))
    change.forEach(lifetime) {
        property.value = refComparable(toMap())
    }
    return property
}


fun <K, V> Lifetimed.forEach(src: ObservableMap<K, V?>, handler: (Lifetimed, K, V) -> Unit) {
    // Keeps one nested lifetime per present key. Any change for a key first terminates that key's
    // previous lifetime; a non-null value then starts a fresh one. So an update reruns the
    // handler, and a removal only ends the old scope.
    val lifetimes = mutableMapOf<K, LifetimeSource>()
    src.view(lifetime) { (key, _, value) ->
        lifetimes.remove(key)?.terminate()
        if (value != null) {
            val lifetimeSource = lifetime.nested()
            lifetimes[key] = lifetimeSource
            handler(lifetimeSource, key, value)
        }
    }
}

/**
 * Because view replays existing entries, a key already stored with a null value also reaches the
 * handler at subscription.
 */
fun <K, V> Lifetimed.forEachRemoved(src: ObservableMap<K, V?>, handler: (K) -> Unit) {
    src.view(lifetime) { (key, _, value) ->
        if (value == null) {
            handler(key)
        }
    }
}

fun <K, V> ObservableMutableMap<K, V>.getOrPut(key: K, putHandler: () -> V): V {
    val existingValue = get(key)
    // A key stored with a null value counts as missing, so putHandler runs and its result
    // overwrites the null.
    if (existingValue != null) {
        return existingValue
    } else {
        val value = putHandler()
        put(key, value)
        return value
    }
}

fun <K, V> Lifetimed.observeSize(src: ObservableMap<K, V?>): Property<Int> {
    val property = mutableProperty(src.size)
    src.change.forEach(lifetime) { property.value = src.size }
    return property
}

fun <K, V> Lifetimed.observeKeys(src: ObservableMap<K, V?>): ObservableSet<K> {
    val set = ObservableSet.mutable(src.keys)
    // Only transitions between null and non-null touch the set; replacing one non-null value with
    // another leaves the set unchanged.
    src.change.forEach(lifetime) { (key, oldValue, value) ->
        if (oldValue == null && value != null) {
            set.add(key)
        }
        if (oldValue != null && value == null) {
            set.remove(key)
        }
    }
    return set
}

fun <K, V> Lifetimed.observeItem(src: ObservableMap<K, V?>, observedKey: K): Property<V?> {
    val property = mutableProperty(src[observedKey])
    // Keys are matched by equality, as in map lookup.
    src.view(lifetime) { (key, _, value) ->
        if (observedKey == key) {
            property.value = value
        }
    }
    return property
}
