/*
 * Keeps a forest of keyed values with precomputed indexes: the direct children and parent of each
 * key, plus every descendant and every ancestor. Ancestor lists run from the root down to the
 * direct parent. add, move and remove keep all indexes consistent through the private wireParent
 * and unwireParent, which update the links of a single node; move also repairs that node's
 * descendants. Lookups read the indexes directly, and a null key stands for the forest's top
 * level.
 */
package libraries.collections

class MultiTree<K : Any, V : Any> {
    private val items = mutableMapOf<K, V>()

    // Index structures
    private val children = mutableMapOf<K, List<K>>()
    private val childrenFlat = mutableMapOf<K, List<K>>()
    private val parents = mutableMapOf<K, K>()
    private val parentsFlat = mutableMapOf<K, List<K>>()
    private var roots: List<K> = listOf()

    val values: Collection<V>
        get() = items.values

    fun get(key: K): V? {
        return items[key]
    }

    fun add(key: K, value: V, parent: K? = null): Boolean {
        // Duplicate keys are rejected; a non-null parent must already be present, or the !!
        // lookups in wireParent throw.
        if (items.containsKey(key)) {
            return false
        }
        items[key] = value
        children[key] = listOf()
        childrenFlat[key] = listOf()
        wireParent(key, parent)
        return true
    }

    fun move(key: K, parent: K?) : Boolean {
        if (!items.containsKey(key)) {
            return false
        }
        if(parents[key] != parent) {
            // Captured before unwiring, because unwireParent deletes key's ancestor list and
            // leaves the entries of its descendants stale.
            val descendants = childrenFlat[key]!!
            val oldAncestors = parentsFlat[key]!!
            unwireParent(key)
            wireParent(key, parent)
            val newAncestors = parentsFlat[key]!!
            descendants.forEach { d ->
                oldAncestors.forEach { a -> childrenFlat[a] = childrenFlat[a]!!.minus(d) }
                newAncestors.forEach { a -> childrenFlat[a] = childrenFlat[a]!! + d }
                // Example: key had ancestors [A,B] and descendant d had [A,B,key,C]; moving key
                // under X gives d the list [X,key,C].
                parentsFlat[d] = newAncestors + parentsFlat[d]!!.drop(oldAncestors.size)
            }
        }
        return true
    }

    fun remove(key: K): Boolean {
        if (!items.containsKey(key)) {
            return false
        }

        // Only leaves can be removed; a node with children stays in place and false is returned.
        if (children[key]!!.isNotEmpty()) {
            return false
        }

        children.remove(key)
        childrenFlat.remove(key)
        items.remove(key)
        unwireParent(key)
        return true
    }

    fun children(key: K?): List<TreeItem<K, V>> {
        return if (key != null) {
            children[key]!!.map { TreeItem(it, items[it]!!) }
        } else {
            return roots.map { TreeItem(it, items[it]!!) }
        }
    }

    fun childrenFlat(key: K?): List<TreeItem<K, V>> {
        return if (key != null) {
            childrenFlat[key]!!.map { TreeItem(it, items[it]!!) }
        } else {
            // A null key means the whole forest, so every stored item is returned.
            return items.entries.map { TreeItem(it.key, it.value) }
        }
    }

    fun parent(key: K): TreeItem<K, V>? {
        return parents[key]?.let {
            TreeItem(it, items[it]!!)
        }
    }

    fun parentFlat(key: K): List<TreeItem<K, V>> {
        return parentsFlat[key]!!.map { TreeItem(it, items[it]!!) }
    }

    fun containsKey(key: K): Boolean {
        return items.containsKey(key)
    }

    private fun unwireParent(key: K) {
        roots = roots.minus(key)
        parentsFlat[key]!!.forEach { currentNode ->
            childrenFlat[currentNode] = childrenFlat[currentNode]!!.minus(key)
        }
        parentsFlat.remove(key)
        // Roots have no parents entry, so only a child is removed from its parent's direct list.
        parents.remove(key)?.let { parentKey ->
            children[parentKey] = children[parentKey]!!.minus(key)
        }
    }

    private fun wireParent(key: K, parent: K?) {
        parentsFlat[key] = listOf()
        if (parent != null) {
            parents[key] = parent
            parentsFlat[key] = parentsFlat[parent]!! + parent
            parentsFlat[key]!!.forEach { currentNode ->
                childrenFlat[currentNode] = childrenFlat[currentNode]!! + key
            }
            children[parent] = children[parent]!! + key
        } else {
            roots = roots + key
        }
    }
}
