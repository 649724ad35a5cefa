/*
 * Keeps one entity's state in an observable property and runs its storage reads, fetches and
 * writes as jobs on the Ui context. startLoad and applyLocalUpdate both route through startSync,
 * which skips a request the running mode already includes, otherwise takes the next lifetime from
 * syncLifetimes, marks the entity syncing and launches the io block. load reads storage once, then
 * fetches under a timeout when the mode calls for it. A failure that is not a cancellation is
 * recorded as the entity's failure.
 */
package circlet.common.entity

import java.util.concurrent.CancellationException

import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.coroutines.withTimeout

import libraries.coroutines.extra.Lifetime
import libraries.coroutines.extra.delay
import libraries.coroutines.extra.launch
import libraries.klogging.KLogger
import libraries.klogging.logger

import runtime.Ui
import runtime.reactive.Maybe
import runtime.reactive.MutableProperty
import runtime.reactive.Property
import runtime.reactive.SequentialLifetimes

private val log: KLogger = logger<EntitySource<*>>()

class EntitySource<TEntity>(
    private val lifetime: Lifetime,
    internal val storage: EntityStorage<TEntity>,
    private val delayedIO: Boolean = false,
    private val fetcher: suspend () -> TEntity
) {
    // Mode of the job in flight, or null when none; startSync compares each new request against
    // it.
    private var syncMode: EntitySyncMode? = null
    private val syncLifetimes = SequentialLifetimes(lifetime)

    private val _entity: MutableProperty<SyncableEntity<TEntity>> = Property.createMutable(SyncableEntity.unknown())

    val entity: Property<SyncableEntity<TEntity>> = _entity

    fun startLoad(mode: EntitySyncMode.LoadMode) {
        // Storage-only and fetch-if-missing loads are dropped once data exists, while a forced
        // fetch always proceeds.
        if ((mode == EntitySyncMode.LoadStorageOnly || mode == EntitySyncMode.LoadFetchIfMissing) && _entity.hasData) {
            return
        }

        startSync(mode) { load(mode) }
    }

    internal suspend fun load(mode: EntitySyncMode.LoadMode) {
        // Storage is read only until the value is marked syncedFromStorage, so later forced loads
        // go straight to the fetcher.
        if (!_entity.value.syncedFromStorage) {
            val stored = storage.load()
            setSyncedFromStorage(stored)
        }

        if (!shouldFetch(mode)) {
            clearSyncing()
            return
        }

        val fetched = fetchWithTimeout()
        // With delayedIO the fetched value is published at once and stored about eight seconds
        // later on the outer lifetime, not the sync lifetime. Otherwise a store failure is
        // reported before success is ever set.
        if (delayedIO) {
            setSuccess(fetched)
            lifetime.launch(Ui) {
                delay(1000 * 8)
                storage.store(fetched)
            }
        } else {
            storage.store(fetched)
            setSuccess(fetched)
        }
    }

    private fun shouldFetch(mode: EntitySyncMode.LoadMode): Boolean {
        return when (mode) {
            EntitySyncMode.LoadStorageOnly -> false
            EntitySyncMode.LoadFetchIfMissing -> !_entity.hasData
            EntitySyncMode.LoadForceFetch -> true
            else -> error("Wat?")
        }
    }

    fun applyLocalUpdate(data: TEntity) {
        startSync(EntitySyncMode.StoreMode) {
            storage.store(data)
            setSuccess(data)
        }
    }

    private fun startSync(mode: EntitySyncMode, io: suspend () -> Unit) {
        if (syncMode?.includes(mode) == true) {
            return
        }

        val lt = syncLifetimes.next()

        setSyncing(mode)
        lt.launch(Ui) {
            try {
                io()
                // io blocks are expected to end in setSuccess or clearSyncing; this only repairs a
                // block that did neither.
                if (entity.syncing) {
                    log.error {"Entity io finished but did not clear syncing flag."}
                    clearSyncing()
                }
            }
            catch (ce: CancellationException) {
                log.debug(ce) { "Entity io canceled." }
            }
            catch (t: Throwable) {
                log.info(t) { "Entity io failed." }
                setFailure(t)
            }
        }
    }

    internal suspend fun fetchWithTimeout() : TEntity {
        try {
            return withTimeout(5_000) {
                fetcher()
            }
        }
        catch (e : TimeoutCancellationException) {
            // Rewrapping matters because TimeoutCancellationException is a CancellationException
            // and would otherwise be swallowed as a cancel rather than recorded as a failure.
            throw EntityLoadTimeoutException(e)
        }
    }

    private fun setSyncing(mode: EntitySyncMode) {
        syncMode = mode
        _entity.setSyncing(true)
    }

    private fun clearSyncing() {
        syncMode = null
        _entity.setSyncing(false)
    }

    private fun setSyncedFromStorage(stored: Maybe<TEntity>) {
        _entity.value = _entity.value.copy(data=stored, syncedFromStorage = true)
    }

    private fun setSuccess(data: TEntity) {
        // Clearing syncMode lets the next request of any mode start.
        syncMode = null
        _entity.setSuccess(data)
    }

    private fun setFailure(reason: Throwable) {
        syncMode = null
        _entity.setFailure(reason)
    }
}
