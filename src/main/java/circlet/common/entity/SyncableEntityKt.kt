/*
 * Moves a SyncableEntity through a sync cycle. unknown() starts with no data and no flags set,
 * syncing() marks work in flight, and success() or failure() end it by clearing syncing. None of
 * these helpers change syncedFromStorage. The MutableProperty helpers apply the same steps by
 * replacing the property's value with a new copy.
 */
package circlet.common.entity

import runtime.reactive.Maybe
import runtime.reactive.MutableProperty
import runtime.reactive.Property

val <TEntity> SyncableEntity<TEntity>.hasData: Boolean
     get() = this.data is Maybe.Just

fun <TEntity> SyncableEntity.Companion.unknown(): SyncableEntity<TEntity> {
    return SyncableEntity(Maybe.None, null, false, false)
}

fun <TEntity> SyncableEntity<TEntity>.syncing(syncing: Boolean = true): SyncableEntity<TEntity> {
    return copy(syncing = syncing)
}

fun <TEntity> SyncableEntity<TEntity>.success(newData: TEntity): SyncableEntity<TEntity> {
    return copy(data = Maybe.Just(newData), latestSyncFailure = null, syncing = false)
}

/**
 * Keeps any earlier data, so after a failed refresh hasData stays true if an earlier success
 * stored a value.
 */
fun <TEntity> SyncableEntity<TEntity>.failure(reason: Throwable): SyncableEntity<TEntity> {
    return copy(latestSyncFailure = reason, syncing = false)
}

val <TEntity> Property<SyncableEntity<TEntity>>.syncing: Boolean get() = value.syncing

val <TEntity> Property<SyncableEntity<TEntity>>.hasData: Boolean get() = value.data is Maybe.Just

fun <TEntity> MutableProperty<SyncableEntity<TEntity>>.setSyncing(syncing: Boolean = true) {
    value = value.syncing(syncing)
}

fun <TEntity> MutableProperty<SyncableEntity<TEntity>>.setSuccess(newData: TEntity) {
    value = value.success(newData)
}

fun <TEntity> MutableProperty<SyncableEntity<TEntity>>.setFailure(reason: Throwable) {
    value = value.failure(reason)
}
