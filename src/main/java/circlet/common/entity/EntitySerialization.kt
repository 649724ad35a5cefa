/*
 * Converts an entity to a string and back for storage.
 */
package circlet.common.entity

import java.io.IOException

interface EntitySerialization<TEntity> {
    suspend fun serialize(entity: TEntity): String

    @Throws(IOException::class)
    suspend fun deserialize(entityString: String): TEntity
}
