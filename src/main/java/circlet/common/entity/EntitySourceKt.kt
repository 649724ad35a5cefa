/*
 * Suspends until an entity source has data after starting a load. awaitFreshData forces a fetch
 * and ignores data while a sync is running. awaitAnyData fetches only if data is missing and
 * returns any present data, even mid-sync. Both resume with the data, or throw the latest sync
 * failure once syncing ends without data.
 */
package circlet.common.entity

import libraries.coroutines.extra.Lifetime
import libraries.klogging.KLogger
import libraries.klogging.KLoggers
import runtime.reactive.Maybe
import runtime.reactive.await
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException

private val log: KLogger = KLoggers.logger { "app-state/EntitySource.kt" }

suspend fun <TEntity> EntitySource<TEntity>.awaitFreshData(lifetime: Lifetime): TEntity {
    startLoad(EntitySyncMode.LoadForceFetch)
    return entity.await(lifetime) { entityData, continuation ->
        if (entityData.syncing) {
            // waiting syncing to complete
            return@await
        }

        val data = entityData.data
        if (data is Maybe.Just<TEntity>) {
            continuation.resume(data.value) // syncing completed
            return@await
        }

        // A finished sync with neither data nor a recorded failure is treated as an invalid state
        // and thrown from the callback.
        val error = entityData.latestSyncFailure
            ?: throw IllegalStateException("Sync is finished, but no sync result.")
        continuation.resumeWithException(error) // syncing completed
    }
}

suspend fun <TEntity> EntitySource<TEntity>.awaitAnyData(lifetime: Lifetime): TEntity {
    startLoad(EntitySyncMode.LoadFetchIfMissing)
    return entity.await(lifetime) { entityData, continuation ->
        val data = entityData.data
        // Unlike awaitFreshData, existing data is returned here even while a sync is still in
        // progress.
        if (data is Maybe.Just<TEntity>) {
            continuation.resume((data as Maybe.Just<TEntity>).value)
            return@await
        }

        if (entityData.syncing) return@await // waiting syncing to complete

        // data is absent here and sync is complete
        val error = entityData.latestSyncFailure
            ?: throw IllegalStateException("Sync is finished, but no sync result.")
        continuation.resumeWithException(error) // sync complete
    }
}
