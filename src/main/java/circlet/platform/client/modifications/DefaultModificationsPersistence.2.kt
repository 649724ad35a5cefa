package circlet.platform.client.modifications

import libraries.klogging.KLogger
import libraries.klogging.KLoggers
import runtime.json.asValue
import runtime.json.getArray
import runtime.json.intValue
import runtime.json.jsonObject
import runtime.json.jsonObjectText
import runtime.persistence.Persistence

private val log: KLogger = KLoggers.logger { "platform-client/DefaultModificationsPersistence.kt" }

private const val KEYS = "keys"

// Deletes the stored entries and then the stored key list itself
private suspend fun Persistence.clear(keys: List<String>) {
    batchDelete(keys)
    delete(KEYS)
}

private fun String.parseKeys(): PersistedKeysList {
    // A stored text without a "keys" array yields an empty key list instead of failing.
    val keys = jsonObject(this).getArray(KEYS)?.map {
        it.asValue().intValue()
    }?.toTypedArray() ?: emptyArray()

    return PersistedKeysList(keys)
}

/**
 * Writes the keys as an integer array under "keys", the same shape parseKeys reads back.
 */
private fun PersistedKeysList.printJson(): String = jsonObjectText {
    putArray(KEYS) {
        keys.forEach { push(it) }
    }
}
