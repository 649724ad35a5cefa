/*
 * Builds an EntityStorageImpl whose persistence is named by the entity's simple class name and
 * versioned by the caller.
 */
package circlet.common.entity

import libraries.klogging.KLogger
import libraries.klogging.KLoggers
import runtime.persistence.Persistence

private const val ENTITY_PERSISTENCE_KEY_CONTENT = "content"
private const val ENTITY_PERSISTENCE_KEY_VERSION = "version"

internal val LOG: KLogger = KLoggers.logger { "app-state/EntityStorage.kt" }

inline fun <reified TEntity> entityStorage(
    parentPersistence: Persistence,
    storageVersion: Int,
    serialization: EntitySerialization<TEntity>,
    noinline loadFailureHandler: () -> Unit = {}
): EntityStorageImpl<TEntity> {
    // Reified TEntity supplies the name; simpleName is null for anonymous classes, so those fail
    // here.
    val entityName = TEntity::class.simpleName!!
    val persistence = EntityPersistence(parentPersistence, entityName, storageVersion)
    return EntityStorageImpl(persistence, entityName, serialization, loadFailureHandler)
}
