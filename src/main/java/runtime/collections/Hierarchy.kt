/*
 * Stores items as a tree that is defined by two functions: one gives each item's key and the other
 * gives its parent key, or null for a root. Items are indexed by key, and each item is also
 * grouped under its parent key. Lookups go up through parent and down through children. Both maps
 * are filled through put and putAll.
 */
package runtime.collections

import libraries.collections.Multimap
import libraries.collections.generateSequenceFlatMap

class Hierarchy<TKey : Any, T : Any>(private val index: (T) -> TKey, private val parentF: (T) -> TKey?) {
    private val items = mutableMapOf<TKey, T>()
    /**
     * Keyed by parent key, so the null key collects the roots.
     */
    private val children = Multimap<TKey?, T>()

    val values: List<T> get() = items.values.toList()

    fun put(value: T) {
        val id = index(value)
        items[id] = value
        val parent = parentF(value)
        children.put(parent, value)
    }

    fun putAll(values: Iterable<T>) {
        values.forEach { put(it) }
    }

    fun remove(id: TKey) {
        val item = items[id]!!
        parentF(item)
        children[id]

        items.remove(id)
        TODO("impl")
    }

    fun parent(value: T): T? {
        val parentId = parentF(value)
        return items[parentId]
    }

    fun path(value: T): List<T> {
        // Walks up through parent until a parent key is missing from the index, then reverses the
        // list, so the result runs from the topmost found ancestor down to value.
        return generateSequence(value) { parent(it) }.toList().reversed()
    }

    fun item(id: TKey): T? {
        return items[id]
    }

    fun children(value: T?): List<T> {
        // A null value yields the roots instead of children.
        return value?.let { children[index(it)].toList() } ?: roots()
    }

    fun roots(): List<T> {
        return children[null].toList()
    }

    fun subTree(value: T): List<T> {
        return generateSequenceFlatMap(value) { children(it) }
    }
}
