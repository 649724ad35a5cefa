/*
 * Stores string values under string keys in Android SharedPreferences and exposes them through the
 * Persistence interface, with JSON values kept as their text form. Reads switch to
 * Dispatchers.Default before querying the preferences. Each write goes through the edit extension,
 * which commits synchronously off the caller's thread. Only after that returns are
 * PersistenceListeners told the new value, or null for removed keys, and subscribers registered
 * through forEach receive those notifications.
 */
package circlet.android.runtime

import android.content.Context
import android.content.SharedPreferences
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import libraries.coroutines.extra.Lifetime
import runtime.json.JsonElement
import runtime.json.jsonElement
import runtime.json.text
import runtime.persistence.Persistence
import runtime.persistence.PersistenceListeners

/**
 * The name becomes the preferences file name, so for example "team/a:b" is opened as "team_a_b".
 */
class SharedPreferencesPersistence(
    context: Context,
    name: String
) : Persistence {
    // Characters that are not allowed in file names are replaced
    private val preferences = context.getSharedPreferences(
        name.replace(Regex("""[\\/:*?"<>|]"""), "_"), Context.MODE_PRIVATE
    )

    /**
     * Holds per-key subscriptions and is fed only after a commit has finished.
     */
    private val listeners = PersistenceListeners()

    override suspend fun get(key: String): String? =
        withContext(Dispatchers.Default) {
            preferences.getString(key, null)
        }

    override suspend fun put(key: String, value: String) {
        edit { it.putString(key, value) }
        listeners.notify(key, value)
    }

    override suspend fun delete(key: String) {
        edit { it.remove(key) }
        listeners.notify(key, null)
    }

    override suspend fun clear() {
        // Keys are read before clearing so that each removed key can be reported to listeners as
        // null, since afterwards the list would be empty.
        val keys = getAllKeys()
        edit { it.clear() }
        listeners.notify(keys.map { it to null })
    }

    override suspend fun batchGetJson(keys: List<String>): List<Pair<String, JsonElement?>> =
        withContext(Dispatchers.Default) {
            keys.map { it to preferences.getString(it, null)?.let(::jsonElement) }
        }

    override suspend fun batchDelete(keys: List<String>) {
        edit { editor -> keys.forEach { editor.remove(it) } }
        listeners.notify(keys.map { it to null })
    }

    override fun forEach(lifetime: Lifetime, key: String, callback: (String?) -> Unit) =
        listeners.forEach(lifetime, key, callback)

    override suspend fun putJson(key: String, value: JsonElement) =
        put(key, text(value))

    override suspend fun getJson(key: String): JsonElement? =
        withContext(Dispatchers.Default) {
            preferences.getString(key, null)?.let(::jsonElement)
        }

    override suspend fun batchPutJson(keyValuePairs: List<Pair<String, JsonElement>>) {
        val keysValues = ArrayList<Pair<String, String>>(keyValuePairs.size)
        edit { editor ->
            keyValuePairs.forEach {
                val json = text(it.second)
                editor.putString(it.first, json)
                // The serialized text is kept so that listeners receive exactly the strings that
                // were written, without serializing each value twice.
                keysValues += it.first to json
            }
        }
        listeners.notify(keysValues)
    }

    override fun substorage(ownPrefix: String): Persistence = super.substorage(ownPrefix)

    override suspend fun getAllKeys(): List<String> =
        preferences.all.keys.toList()

    private suspend fun edit(command: (SharedPreferences.Editor) -> Unit) =
        preferences.edit(command)
}

suspend fun SharedPreferences.edit(command: SharedPreferences.Editor.() -> Unit) {
    withContext(Dispatchers.Default) {
        // commit writes synchronously, which is why the whole block runs on Dispatchers.Default.
        edit()
            .also { command(it) }
            .commit()
    }
}
