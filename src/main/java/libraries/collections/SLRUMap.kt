package libraries.collections

/**
 * A segmented LRU map. A new entry goes to the probational segment; reading it there moves it to
 * the protected segment. When the protected segment is full its least recently used entry goes back
 * to the probational one, and when the probational segment is full its least recently used entry
 * leaves the map and is handed to [onDrop].
 */
class SLRUMap<K, V>(
    private val protectedQueueSize: Int,
    private val probationalQueueSize: Int,
    private val onDrop: (K, V) -> Unit = { _, _ -> },
) {
    // Access-ordered: iteration starts at the least recently used entry.
    private val protected = LinkedHashMap<K, V>(16, 0.75f, true)
    private val probational = LinkedHashMap<K, V>(16, 0.75f, true)

    operator fun get(key: K): V? {
        protected[key]?.let { return it }
        if (!probational.containsKey(key)) return null
        @Suppress("UNCHECKED_CAST")
        val value = probational.remove(key) as V
        putProtected(key, value)
        return value
    }

    operator fun set(key: K, value: V) {
        if (protected.containsKey(key)) {
            protected[key] = value
        } else {
            putProbational(key, value)
        }
    }

    fun remove(key: K): V? =
        if (protected.containsKey(key)) protected.remove(key) else probational.remove(key)

    private fun putProtected(key: K, value: V) {
        protected[key] = value
        if (protected.size > protectedQueueSize) {
            val eldest = protected.entries.first()
            protected.remove(eldest.key)
            putProbational(eldest.key, eldest.value)
        }
    }

    private fun putProbational(key: K, value: V) {
        probational[key] = value
        if (probational.size > probationalQueueSize) {
            val eldest = probational.entries.first()
            probational.remove(eldest.key)
            onDrop(eldest.key, eldest.value)
        }
    }
}
