/*
 * Immutable snapshot holding optional data, last failure, and storage and syncing flags.
 */
package circlet.common.entity

import runtime.reactive.Maybe

data class SyncableEntity<out TEntity>(
    val data: Maybe<TEntity>,
    val latestSyncFailure: Throwable?,
    val syncedFromStorage: Boolean,
    val syncing: Boolean
) {
    companion object
}
