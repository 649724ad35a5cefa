/*
 * Persists one entity by serializing it to and from an EntityPersistence, timing the store steps
 * with UserTiming marks.
 */
package circlet.common.entity

import circlet.platform.api.UserTiming
import java.util.concurrent.CancellationException
import runtime.reactive.Maybe

class EntityStorageImpl<TEntity>(
    private val persistence: EntityPersistence,
    private val entityName: String,
    private val serialization: EntitySerialization<TEntity>,
    private val loadFailureHandler: () -> Unit = {}
) : EntityStorage<TEntity> {
    override suspend fun load(): Maybe<out TEntity> {
        val data = persistence.load() ?: return Maybe.None
        val entity = try {
            serialization.deserialize(data)
        }
        catch (e: CancellationException) {
            throw e
        }
        catch (tr: Throwable) {
            LOG.error(tr, "Error deserializing '$entityName'.")
            loadFailureHandler()
            return Maybe.None
        }

        return Maybe.Just(entity)
    }

    override suspend fun store(entity: TEntity) {
        val storeMark = UserTiming.start("EntityStorageImpl.store:$entityName")
        // Nested try/finally blocks end each timing mark even on an exception or early return, so
        // every started mark is ended.
        try {
            val data = try {
                val serializeMark = UserTiming.start("EntityStorageImpl.serialize:$entityName")
                try {
                    serialization.serialize(entity)
                }
                finally {
                    UserTiming.end(serializeMark)
                }
            }
            catch (e: CancellationException) {
                throw e
            }
            catch (tr: Throwable) {
                LOG.error(tr, "Error serializing '$entityName'.")
                return
            }

            val persistMark = UserTiming.start("EntityStorageImpl.persist:$entityName")
            try {
                persistence.store(data)
            }
            finally {
                UserTiming.end(persistMark)
            }
        }
        finally {
            UserTiming.end(storeMark)
        }
    }
}
