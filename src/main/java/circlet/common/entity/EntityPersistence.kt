/*
 * Keeps one named entity's serialized content as a string in a versioned substorage of the given
 * persistence. Before each load, the stored version is compared with storageVersion, and any
 * mismatch discards the content. Every store writes the payload and then the current version.
 * Failures are logged and swallowed, so load returns null instead of throwing; cancellation is
 * rethrown so coroutines still stop.
 */
package circlet.common.entity

import java.util.concurrent.CancellationException

import runtime.persistence.Persistence

class EntityPersistence(
    parentPersistence: Persistence,
    private val entityName: String,
    private val storageVersion: Int
) {
    /**
     * Each entityName gets its own substorage, so the "content" and "version" keys of different
     * entities do not collide.
     */
    private val persistence = parentPersistence.substorage("circlet.common.entity.EntityPersistence.$entityName")

    suspend fun load(): String? {
        return try {
            checkVersion()
            persistence.get("content")
        } catch (t: CancellationException) {
            throw t
        } catch (t: Throwable) {
            if (LOG.isErrorEnabled) {
                LOG.error(t, "Error while loading data for '$entityName'.")
            }
            null
        }
    }

    suspend fun store(payload: String) {
        try {
            if (LOG.isInfoEnabled) {
                LOG.info("Storing '${entityName}' with storage size ${payload.length / 1024}Kb.")
            }
            persistence.put("content", payload)
            persistence.put("version", storageVersion.toString())
        } catch (t: CancellationException) {
            throw t
        } catch (t: Throwable) {
            if (LOG.isErrorEnabled) {
                LOG.error(t, "Error while loading data for '${entityName}'.")
            }
        }
    }

    private suspend fun checkVersion() {
        val version = persistence.get("version")?.toIntOrNull()
        // A missing, non-numeric or different version counts as stale. For example, a stored "2"
        // with storageVersion 3 triggers migration, and load then returns null.
        if (version == null || version != storageVersion) {
            performMigration()
        }
    }

    private suspend fun performMigration() {
        // The content is dropped rather than converted, and the version is rewritten so the next
        // check passes until new content is stored.
        persistence.delete("content")
        persistence.put("version", storageVersion.toString())
    }
}
