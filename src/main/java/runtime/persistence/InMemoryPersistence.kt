/*
 * Keeps string values in a hash map held in memory and guarded by one lock, storing JSON values as
 * text and parsing them back on read. Writes through put and removals through delete report the
 * key and its new value, or null, to listeners registered via forEach.
 */
package runtime.persistence

import libraries.coroutines.extra.Lifetime
import runtime.json.JsonElement
import runtime.json.jsonElement
import runtime.json.text

class InMemoryPersistence: Persistence {
    /**
     * Single monitor held around every map read and write below.
     */
    val lock = Any()
    private val listeners = PersistenceListeners()
    val size get() = map.size
    private val map = HashMap<String, String>()
    /**
     * Goes through get, so the lock is taken there; a missing key gives null without parsing.
     */
    override suspend fun getJson(key: String): JsonElement? =
        get(key)?.let {jsonElement(it) }

    override suspend fun putJson(key: String, value: JsonElement) {
        put(key, text(value))
    }

    override suspend fun batchPutJson(keyValuePairs: List<Pair<String, JsonElement>>) = synchronized(lock) {
        map.putAll(keyValuePairs.map { (k, v) -> k to text(v) })
    }

    override suspend fun put(key: String, value: String) = synchronized(lock) {
        map[key] = value
        // Listeners run while the lock is still held.
        listeners.notify(key, value)
    }

    override suspend fun get(key: String): String? = synchronized(lock) {
        map[key]
    }

    override suspend fun batchGetJson(keys: List<String>): List<Pair<String, JsonElement?>> = synchronized(lock) {
        keys.map { key ->
            key to map[key]?.let { jsonElement(it) }
        }
    }

    override suspend fun clear() = synchronized(lock) {
        map.clear()
    }

    override suspend fun delete(key: String) = synchronized(lock) {
        // A removal (null) is reported only when the key existed, so deleting a missing key is
        // silent.
        if (map.containsKey(key)) {
            map.remove(key)
            listeners.notify(key, null)
        }
    }

    override suspend fun batchDelete(keys: List<String>) = synchronized(lock) {
        keys.forEach {
            if (map.containsKey(it)) {
                map.remove(it)
            }
        }
    }

    override fun forEach(lifetime: Lifetime, key: String, callback: (String?) -> Unit) {
        listeners.forEach(lifetime, key, callback)
    }

    override suspend fun getAllKeys(): List<String> = synchronized(lock) { map.keys.toList() }
}
