/*
 * Keeps an ordered list of modifications mirrored in a key-value Persistence: each item is stored
 * under its own integer key, and a "keys" record holds the ordered key list. Every mutating call
 * enqueues a suspend task on an unlimited channel, and one consumer runs these tasks one at a time
 * on the ui dispatcher, so the in-memory list and storage change in call order. create rebuilds
 * the state from storage before any of this runs.
 */
package circlet.platform.client.modifications

import kotlinx.coroutines.suspendCancellableCoroutine
import libraries.coroutines.extra.Lifetime
import libraries.coroutines.extra.launchForEach
import libraries.coroutines.extra.unlimitedChannel
import runtime.ui
import runtime.json.JsonElement
import runtime.persistence.Persistence
import kotlin.coroutines.resume
import libraries.klogging.KLogger
import libraries.klogging.KLoggers
import runtime.json.asValue
import runtime.json.getArray
import runtime.json.intValue
import runtime.json.jsonObject
import runtime.json.jsonObjectText

internal typealias PersistentKey = Int

internal class DefaultModificationsPersistence<T> private constructor(
    private val persistence: Persistence,
    private val serializer: (T) -> String,
    initialKeys: List<Pair<PersistentKey, T>>,
    initialKey: PersistentKey
) : ModificationsListPersistence<T> {

    private val persistChannel = unlimitedChannel<suspend () -> Unit>()
    private val keys = initialKeys.toMutableList()

    private suspend fun persistKeys() {
        persistence.put("keys", PersistedKeysList(keys.map { it.first }.toTypedArray()).printJson())
    }

    /**
     * Starts one above the largest restored key so new records never reuse a stored key; for
     * example, restored keys [3, 7] give 7, and the next add stores under 8.
     */
    private var nextKey: PersistentKey = initialKey + 1

    init {
        persistChannel.launchForEach(Lifetime.Eternal, ui) { it() }
    }

    override fun restore(): List<T> = keys.map { it.second }

    override fun replace(old: T, new: T) {
        persistChannel.offer {
            // Matching is by equality; if no entry or more than one entry equals old, everything
            // is cleared rather than guessing which entry was meant.
            val addressedModification = keys.singleOrNull { it.second == old }
            if (addressedModification == null) {
                log.warn { "failed to match single modification when replacing one to another, clearing persistence" }
                keys.clear()
                persistence.clear()
            } else {
                persistence.put(addressedModification.first.toString(), serializer(new))
                // Writing back at the same index keeps the item's position, so restore order is
                // unchanged.
                keys[keys.indexOf(addressedModification)] = addressedModification.first to new
                persistKeys()
            }
        }
    }

    override fun add(new: T) {
        persistChannel.offer {
            // The key is taken when the task runs, not when add is called, so keys grow in
            // execution order.
            val key = nextKey++
            persistence.put(key.toString(), serializer(new))
            keys += key to new
            persistKeys()
        }
    }

    override fun remove(old: List<T>) {
        persistChannel.offer {
            val addressedModifications = old.map { old ->
                keys.singleOrNull { it.second == old }
            }
            // A single unmatched item clears the whole store, so nothing is partly removed.
            if (addressedModifications.contains(null)) {
                log.warn { "failed to match single modification when removing a specified one, clearing persistence" }
                keys.clear()
                persistence.clear()
            } else {
                val keysToRemove = addressedModifications.filterNotNull()
                persistence.batchDelete(keysToRemove.map { it.first.toString() })
                keys.removeAll(keysToRemove)
                persistKeys()
            }
        }
    }

    override suspend fun awaitPersisted() {
        // The resume task waits behind every task queued earlier, so this returns only after they
        // have all run.
        suspendCancellableCoroutine<Unit> {
            persistChannel.offer {
                it.resume(Unit)
            }
        }
    }

    override suspend fun clear() {
        persistChannel.offer {
            persistence.clear(keys.map { it.first.toString() })
            keys.clear()
        }

        // Waits so the caller sees the deletion finished before clear returns.
        awaitPersisted()
    }

    companion object {
        suspend fun <T> create(
            persistence: Persistence,
            serializer: (T) -> String,
            deserializer: (JsonElement) -> T
        ): ModificationsListPersistence<T>? {
            val keysJson =
                persistence.get("keys") ?: return DefaultModificationsPersistence(persistence, serializer, listOf(), 0)

            val keys: Array<PersistentKey> = try {
                keysJson.parseKeys().keys
            } catch (t: Throwable) {
                log.warn(t) { "failed to parse persistence keys $keysJson" }
                return null // decline persistence if the keys cannot be parsed
            }

            val deserialized = try {
                // The i-th fetched record is paired with the i-th key. A missing record throws,
                // which lands in the branch that clears storage and starts empty.
                persistence.batchGetJson(keys.map { it.toString() }).mapIndexed { index, jsonElement ->
                    keys[index] to deserializer(jsonElement.second ?: error("no persisted record with key ${jsonElement.first}"))
                }
            } catch (t: Throwable) {
                log.warn(t) { "failed to parse modifications, persistence has been cleared" }
                persistence.clear()
                return DefaultModificationsPersistence(persistence, serializer, listOf(), 0)
            }

            // maxOrNull gives null for an empty key array, so the base falls back to 0.
            return DefaultModificationsPersistence(persistence, serializer, deserialized, keys.maxOrNull() ?: 0)
        }
    }
}

private val log: KLogger = KLoggers.logger { "platform-client/DefaultModificationsPersistence.kt" }

private const val KEYS = "keys"

// Deletes the stored entries and then the stored key list itself
private suspend fun Persistence.clear(keys: List<String>) {
    batchDelete(keys)
    delete(KEYS)
}

private fun String.parseKeys(): PersistedKeysList {
    // A missing array yields no keys. A non-integer element throws, and create catches that and
    // returns null.
    val keys = jsonObject(this).getArray(KEYS)?.map {
        it.asValue().intValue()
    }?.toTypedArray() ?: emptyArray()

    return PersistedKeysList(keys)
}

/**
 * Writes the object that parseKeys reads back, with the key list stored under the same "keys"
 * field.
 */
private fun PersistedKeysList.printJson(): String = jsonObjectText {
    putArray(KEYS) {
        keys.forEach { push(it) }
    }
}
