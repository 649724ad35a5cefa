/*
 * Implements Persistence on top of a Paper book, storing each value as a string and JSON values as
 * their text. Writes and deletes go to the book first and then notify PersistenceListeners, with
 * null standing for removal. Callers watch keys through forEach. A substorage is a separate book
 * whose name adds the prefix to this one's.
 */
package circlet.android.runtime

import android.content.Context

import io.paperdb.Paper

import kotlin.system.measureTimeMillis

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

import libraries.coroutines.extra.Lifetime
import libraries.klogging.KLogging

import runtime.json.JsonElement
import runtime.json.jsonElement
import runtime.json.text
import runtime.persistence.Persistence
import runtime.persistence.PersistenceListeners

class PaperPersistence(val context: Context, val name: String) : Persistence {
    /**
     * Paper.init runs on every construction, before the book is opened.
     */
    private val db = run {
        Paper.init(context)
        // Characters that are not allowed in file names are replaced
        Paper.book(name.replace("[\\\\/:*?\"<>|]".toRegex(), "_"))
    }

    private val listeners = PersistenceListeners()

    companion object : KLogging()

    override suspend fun get(key: String): String? = withContext(Dispatchers.Default) { db.read<String>(key) }

    override suspend fun put(key: String, value: String) {
        db.write(key, value)
        listeners.notify(key, value)
    }

    override suspend fun delete(key: String) {
        db.delete(key)
        listeners.notify(key, null)
    }

    override suspend fun clear() {
        // Keys are read before destroy, so listeners get a null for every key that existed.
        val keys = getAllKeys()
        db.destroy()
        listeners.notify(keys.map { it to null })
    }

    override suspend fun batchGetJson(keys: List<String>): List<Pair<String, JsonElement?>> = withContext(Dispatchers.Default) {
        val batch = mutableListOf<Pair<String, JsonElement?>>()
        // The timing only feeds the debug log line below.
        val ms = measureTimeMillis {
            keys.forEach { k ->
                batch.add(k to db.read<String>(k)?.let { jsonElement(it) })
            }
        }.toDouble()
        if (logger.isDebugEnabled) logger.debug("Keys = ${keys.count()}, ms = ${ms}, name = $name")
        batch
    }

    override suspend fun batchDelete(keys: List<String>) {
        withContext(Dispatchers.Default) {
            keys.forEach { db.delete(it) }
            listeners.notify(keys.map { it to null })
        }
    }

    override fun forEach(lifetime: Lifetime, key: String, callback: (String?) -> Unit) {
        listeners.forEach(lifetime, key, callback)
    }

    /**
     * This goes through put, so listeners receive the stored text.
     */
    override suspend fun putJson(key: String, value: JsonElement) =
        withContext(Dispatchers.Default) { put(key, text(value)) }

    override suspend fun getJson(key: String): JsonElement? = withContext(Dispatchers.Default) {
        db.read<String>(key)?.let { jsonElement(it) }
    }

    override suspend fun batchPutJson(keyValuePairs: List<Pair<String, JsonElement>>) = withContext(Dispatchers.Default) {
        // Each pair is written while it is mapped; listeners are told once, after the whole list
        // has been written.
        val written = keyValuePairs.mapTo(ArrayList(keyValuePairs.size)) { pair ->
            val key = pair.first
            val value = text(pair.second)
            db.write(key, value)
            key to value
        }
        listeners.notify(written)
        // Ending on Unit makes the function return Unit.
        Unit
    }

    override suspend fun getAllKeys(): List<String> = db.allKeys.toList()

    /**
     * For example, name "cache" with prefix "/a" gives "cache/a", which the constructor turns into
     * the book "cache_a".
     */
    override fun substorage(ownPrefix: String): PaperPersistence = PaperPersistence(context, "$name$ownPrefix")
}
