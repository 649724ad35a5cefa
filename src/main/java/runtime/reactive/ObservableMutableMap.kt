/*
 * Keeps a LinkedHashMap copy of the initial entries and reports each change as a Change of key,
 * old value and new value, with a null new value for a removal. Every change goes through notify,
 * which fires change at once. It then either adds the change to the open bulk list or fires it
 * alone on batchChange. Changes made through keys, values, entries, their iterators and an entry's
 * setValue also pass through notify, so both signals see them. Iteration follows insertion order.
 */
package runtime.reactive

import runtime.reactive.ObservableMap.Change

/**
 * A map that reports each put and removal through [change]. [batchChange] gets the same changes as
 * lists: one list per [bulk] call, or a list of one for a change made outside of it.
 */
class ObservableMutableMap<K, V> private constructor(initial: Map<K, V>) : MutableMap<K, V>, ObservableMap<K, V> {
    private val map = LinkedHashMap(initial)
    private val changes = SignalImpl<Change<K, V>>()
    private val batchChanges = SignalImpl<List<Change<K, V>>>()
    /**
     * Non-null only while a bulk call runs; it collects that call's changes.
     */
    private var bulkChanges: MutableList<Change<K, V>>? = null

    override val change: Source<Change<K, V>> get() = changes
    val batchChange: Source<List<Change<K, V>>> get() = batchChanges

    override val size: Int get() = map.size
    override val entries: MutableSet<MutableMap.MutableEntry<K, V>> get() = View { Entry(it) }
    override val keys: MutableSet<K> get() = View { it.key }
    override val values: MutableCollection<V> get() = View { it.value }

    override fun containsKey(key: K): Boolean = map.containsKey(key)
    override fun containsValue(value: V): Boolean = map.containsValue(value)
    override fun get(key: K): V? = map[key]
    override fun isEmpty(): Boolean = map.isEmpty()

    override fun put(key: K, value: V): V? {
        val oldValue = map.put(key, value)
        // A put is reported even when the value is unchanged; oldValue is null for a new key.
        notify(Change(key, oldValue, value))
        return oldValue
    }

    override fun putAll(from: Map<out K, V>) {
        for ((key, value) in from) put(key, value)
    }

    /** A missing key changes nothing and reports nothing. */
    override fun remove(key: K): V? {
        // The containsKey check tells a missing key from one mapped to null, so removing a null
        // value is still reported.
        if (!map.containsKey(key)) return null
        val oldValue = map.remove(key)
        notify(Change(key, oldValue, null))
        return oldValue
    }

    override fun clear() {
        // The keys are copied first because remove changes the map being iterated; each removal is
        // reported on its own, in insertion order.
        for (key in map.keys.toList()) remove(key)
    }

    /** Runs [action], then reports all the changes it made as one [batchChange]. */
    fun bulk(action: () -> Unit) {
        // A nested bulk call only runs its action, so its changes join the outer batch.
        if (bulkChanges != null) return action()
        val collected = mutableListOf<Change<K, V>>()
        bulkChanges = collected
        try {
            action()
        } finally {
            // Reset in finally so that a throwing action ends bulk mode; its collected batch is
            // then never fired, though each change already went out on change.
            bulkChanges = null
        }
        // An action that changed nothing fires no batch.
        if (collected.isNotEmpty()) batchChanges.fire(collected)
    }

    private fun notify(change: Change<K, V>) {
        changes.fire(change)
        val bulk = bulkChanges
        if (bulk != null) bulk.add(change) else batchChanges.fire(listOf(change))
    }

    /** A view of the map whose removals, like an entry's setValue, are reported as the map's own are. */
    private inner class View<T>(private val element: (MutableMap.MutableEntry<K, V>) -> T) : AbstractMutableSet<T>() {
        override val size: Int get() = map.size
        override fun add(element: T): Boolean = throw UnsupportedOperationException()
        override fun iterator(): MutableIterator<T> = object : MutableIterator<T> {
            private val entries = map.entries.iterator()
            private var last: MutableMap.MutableEntry<K, V>? = null
            override fun hasNext(): Boolean = entries.hasNext()
            // The entry is recorded so that remove can report its key and value.
            override fun next(): T = element(entries.next().also { last = it })
            override fun remove() {
                entries.remove()
                // entries.remove throws first if next was never called, so last is set by the time
                // it is read.
                last!!.let { notify(Change(it.key, it.value, null)) }
            }
        }
    }

    private inner class Entry(private val entry: MutableMap.MutableEntry<K, V>) : MutableMap.MutableEntry<K, V> by entry {
        /**
         * Writes through to the map, then reports the old and new values.
         */
        override fun setValue(newValue: V): V = entry.setValue(newValue).also { notify(Change(key, it, newValue)) }
        /**
         * Equality and hash follow the wrapped entry, so these entries compare like plain map
         * entries.
         */
        override fun equals(other: Any?): Boolean = entry == other
        override fun hashCode(): Int = entry.hashCode()
    }

    /**
     * Equal to any map with the same entries, as the Map contract requires.
     */
    override fun equals(other: Any?): Boolean = map == other
    override fun hashCode(): Int = map.hashCode()
    override fun toString(): String = map.toString()

    companion object {
        // The constructor is private, so this is the only way to create one; with no argument the
        // map starts empty.
        fun <K, V> create(initial: Map<K, V> = mapOf()): ObservableMutableMap<K, V> = ObservableMutableMap(initial)
    }
}
