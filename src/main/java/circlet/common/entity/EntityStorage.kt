/*
 * Suspending load and store contract for one persisted entity.
 */
package circlet.common.entity

import runtime.reactive.Maybe

interface EntityStorage<TEntity> {
    suspend fun load(): Maybe<out TEntity>
    suspend fun store(entity: TEntity)
}
