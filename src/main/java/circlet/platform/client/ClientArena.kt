/*
 * Keeps a client-side cache of one arena's records, keyed by selector, where each entry holds a
 * server copy and an optional optimistic copy. The cache is seeded from a preloaded snapshot, then
 * filled from connect responses and from update checks that run one at a time through a conflated
 * channel. Server batches go through an ApplyCallback: it advances the etags, writes the records,
 * persists them, then fires update events and sets the readiness flags. The first connect response
 * must be marked as received before the callback's record step runs. preloadClientArena rebuilds a
 * snapshot from persistence and clears that persistence if anything fails.
 */
package circlet.platform.client

import circlet.platform.api.ARecord
import circlet.platform.api.Ref
import circlet.platform.api.UserTiming
import circlet.platform.api.isTemporary
import circlet.platform.api.selector
import circlet.platform.api.serialization.ExtendableSerializationRegistry
import circlet.platform.api.services.ArenaResponse
import circlet.platform.api.services.impl.refService
import circlet.platform.api.services.toLongEtag
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.suspendCancellableCoroutine
import libraries.coroutines.extra.Lifetime
import libraries.coroutines.extra.launch
import libraries.coroutines.extra.launchForEach
import libraries.coroutines.extra.nested
import runtime.assertUIDispatcher
import runtime.json.JsonObject
import runtime.reactive.Signal
import runtime.reactive.Source
import runtime.reactive.awaitTrue
import runtime.reactive.combineLatest
import runtime.reactive.map
import runtime.reactive.mutableProperty
import runtime.reactive.MutableProperty
import runtime.reactive.view
import runtime.ui
import kotlin.coroutines.resume
import circlet.platform.api.CallContextImpl
import circlet.platform.api.getSelector
import circlet.platform.api.temporarySelector
import libraries.klogging.KLoggers

class ClientArena(
    val lifetime: Lifetime,
    val arenaId: String,
    val client: KCircletClient,
    val registry: ExtendableSerializationRegistry,
    loadFullyInitially: Boolean,
    val persistence: ArenaPersistence?,
    preloadedArena: PreloadedArena?
) {
    /**
     * Returns value() of every cached entry, archived ones included, through an unchecked cast, so
     * the caller's T must match the stored records.
     */
    fun <T : ARecord> allRecords(): Sequence<T> {
        return recordsCache.values.map { it.value() }.asSequence() as Sequence<T>
    }


    /**
     * Gives null both when the selector is not cached and when the cached value is not a T.
     */
    fun <T : ARecord> lookupRef(ref: Ref<T>): T? =
        recordsCache[ref.selector()]?.value() as? T

    /**
     * Counts only non-archived entries and rescans the whole cache on each access.
     */
    val size: Int
        get() = recordsCache.values.filter { !it.value().archived }.size

    /**
     * Drives connect(): setting it to true through makeLoadFully reconnects in full mode.
     */
    private val loadFullyMode: MutableProperty<Boolean> = mutableProperty(loadFullyInitially)
    /**
     * Etag of the last applied server state; update handling only moves it forward, while reload
     * overwrites it.
     */
    var etag: String = ""
    /**
     * Sent instead of etag when connecting in full mode, and persisted alongside it.
     */
    private var etagFullyLoaded: String = ""

    /**
     * Selector to Record; putServer and putOptimistic keep temporary and real selectors from both
     * holding the same record.
     */
    private val recordsCache = mutableMapOf<String, Record>()

    /**
     * Fires once per updated record, before the batch signal for the same update.
     */
    private val updatedSignal = Signal.create<ARecord>()
    val updates: Source<ARecord> get() = updatedSignal

    /**
     * Fires at most once per batch and never for an empty one.
     */
    private val batchUpdateSignal = Signal.create<BatchArenaUpdate>()

    val batchUpdates: Source<BatchArenaUpdate>
        get() = batchUpdateSignal

    val batchedUpdatedRecords: Source<Iterable<ARecord>>
        get() = batchUpdateSignal.map { it.records }

    /**
     * Fires at the start of each server update, before any record is written.
     */
    private val applyingUpdatesSignal = Signal.create<Unit>()
    val applyingUpdates: Source<Unit>
        get() = applyingUpdatesSignal

    val isLoadedFully = mutableProperty(false)

    /**
     * Set after the first connect response of any kind has been dispatched.
     */
    private val firstConnectResponseReceived = mutableProperty(false)

    /**
     * True only when the snapshot came with a non-empty etag.
     */
    private val preloaded = mutableProperty(false)

    /**
     * Set once the first update's records are added, or once the first reload finishes.
     */
    val firstConnectCompleted = mutableProperty(false)

    /**
     * Chooses its flag from the constructor argument, so a later makeLoadFully does not change it;
     * a preloaded snapshot makes the arena ready at once.
     */
    val ready: Source<Boolean> = combineLatest(
        if (loadFullyInitially) isLoadedFully else firstConnectCompleted,
        preloaded
    ) { a, b -> a || b }

    /**
     * Conflated, so many scheduled checks that arrive during a running check collapse into one
     * pending check.
     */
    private val serverUpdatesChannel = Channel<Unit>(Channel.CONFLATED)

    /**
     * Adds the hint only for the first response, turned into one line.
     */
    private fun failureMessageForFirstConnect(first: Boolean) =
        if (first) """, while doing the first connection to the server, it's possible that you have
            |misconfigured your client or this arena is completely broken. Discard any local arena state
            |you have and reload.""".trimMargin().replace("\n", " ") else ""

    init {
        try {
            if (preloadedArena != null) {
                etag = preloadedArena.etag
                etagFullyLoaded = preloadedArena.etagFullyLoaded
                preloadedArena.records.forEach {
                    recordsCache.putServer(it.value)
                }
                // A snapshot with an empty etag still leaves its records cached but does not count
                // as preloaded.
                if (etag.isNotEmpty()) preloaded.value = true
            }

        } catch (e: Throwable) {
            // If restore fails midway, the records already put stay in the cache.
            log.error(e, "Arena restore failed")
        }

        // Checks run sequentially on the UI dispatcher for as long as the lifetime lasts.
        serverUpdatesChannel.launchForEach(lifetime, ui) { checkServerUpdates() }
    }

    internal fun makeLoadFully() {
        loadFullyMode.value = true
    }

    internal fun connect() {
        loadFullyMode.view(lifetime) { lt, z ->
            if (z) client.arena.connectArena(arenaId, etagFullyLoaded, z) else client.arena.connectArena(arenaId, etag, z)
        }
    }

    internal fun onConnectionResponse(arenaResponse: ArenaResponse) {
        // Computed before the when, and the flag is set after it, so the Update branch's launched
        // coroutine sees the flag as true when its addRecords check runs.
        val first = !firstConnectResponseReceived.value
        when (arenaResponse) {
            is ArenaResponse.Update ->
                lifetime.launch(ui) {
                    applyServerUpdate(arenaResponse, first, "connect for $arenaId failed${failureMessageForFirstConnect(first)}")
                }
            is ArenaResponse.TooManyUpdates ->
                reload(arenaResponse.actualEtag) { if (first) firstConnectCompleted.value = true }
            is ArenaResponse.FailedToConnect -> if (log.isErrorEnabled) {
                log.error("no response received for connect $arenaId request, could it be renamed or deleted?")
            }

        }

        if (first) firstConnectResponseReceived.value = true
    }

    fun scheduleServerUpdatesCheck() {
        // Never suspends; with a conflated channel, a pending request absorbs this one.
        serverUpdatesChannel.offer(Unit)
    }

    private suspend fun checkServerUpdates() {
        if (!firstConnectCompleted.value) {
            awaitFirstConnection()
        }
        // The etag is captured so the request and the error message refer to the same value.
        val s = etag
        val newEtag = client.api.refService().updates(arenaId = arenaId, etag = s)
        if (newEtag is ArenaResponse.Update) {
            applyServerUpdate(newEtag, first = false, errorPart = "failed to apply update with $s for $arenaId")
        } else if (newEtag is ArenaResponse.TooManyUpdates) {
            // Suspends until the reload callback fires, so the next queued check cannot overlap
            // the reload.
            suspendCancellableCoroutine<Unit> { cont ->
                reload(newEtag.actualEtag) {
                    cont.resume(Unit)
                }
            }
        }
    }

    /**
     * Waits at most 30000 ms for the first response, then terminates the nested lifetime to drop
     * the subscription.
     */
    internal suspend fun awaitForReadyToRefsResolving() {
        if (!firstConnectResponseReceived.value) {
            val lt = lifetime.nested()
            firstConnectResponseReceived.awaitTrue(lt, 30000L)
            lt.terminate()
        }
    }

    private suspend fun awaitFirstConnection() {
        val lt = lifetime.nested()
        // forEach may deliver the current value at once, so an already completed connection
        // resumes straight away.
        suspendCancellableCoroutine<Unit> { cont ->
            firstConnectCompleted.forEach(lt) { v ->
                if (v) {
                    cont.resume(Unit)
                }
            }
        }
        lt.terminate()
    }

    private fun reload(actualEtag: String, callback: () -> Unit) {
        // A fully loaded arena must not be reloaded through partial ref resolving.
        check(!isLoadedFully.value) { "can't reload full arena $arenaId" }
        etag = actualEtag
        val selectors = recordsCache.keys.toSet()
        if (log.isInfoEnabled) {
            log.info("reloading arena: ${arenaId} with etag $actualEtag and record selectors: ${selectors.take(10)}")
        }

        if (log.isInfoEnabled) {
            log.info("reloading ${selectors.size} refs in arena: ${arenaId} with etag $actualEtag and record selectors: ${selectors.take(10)}")
        }

        // Drops the server copy of each entry but keeps its value, so noServerRecordFor becomes
        // true and every ref passes filterRefsForResolve again.
        selectors.forEach { s ->
            val record = recordsCache[s]!!
            recordsCache[s] = Record(null, record.value())
        }

        val refs = recordsCache.values.map { r -> r.value().let { Ref<ARecord>(it.id, it.arenaId) } }

        lifetime.launch(ui) {
            try {
                client.arena.refTasks.resolveFromServer(refs)
                // The callback runs whether resolving succeeds or fails; a failure is also logged.
                callback()
            } catch (t: Throwable) {
                if (log.isErrorEnabled) {
                    log.error(t, "reload of $arenaId failed")
                }
                callback()
            }
        }
    }

    /**
     * Checks every record before applying any, so one failing check leaves the cache unchanged.
     */
    fun applyOptimisticUpdate(records: Iterable<ARecord>) {
        @Suppress("LoopToCallChain")
        records.forEach { checkOptimisticInsert(it) }
        unsafeApplyOptimisticUpdate(records)
    }

    @Suppress("RemoveExplicitTypeArguments")
    fun applyOptimisticUpdate(record: ARecord) {
        checkOptimisticInsert(record)
        unsafeApplyOptimisticUpdate(listOf(record))
    }

    fun hasOptimisticUpdates(): Boolean = recordsCache.values.any { it.optimistic != null }

    private fun checkOptimisticInsert(record: ARecord) {
        // Allowed only for records already cached under their selector or for temporary ones.
        check(recordsCache.containsKey(record.selector) || record.isTemporary()) {
            "trying to optimistically insert non-temporary record $record"
        }
    }

    /**
     * Skips checkOptimisticInsert and requires the UI dispatcher; it writes the records, then
     * fires events of kind OPTIMISTIC.
     */
    fun unsafeApplyOptimisticUpdate(records: Iterable<ARecord>) {
        assertUIDispatcher()
        records.forEach { r -> recordsCache.putOptimistic(r) }
        fireUpdateEvents(records, UpdateKind.OPTIMISTIC)
    }

    internal suspend fun applyUpdate(records: List<Pair<ARecord, JsonObject>>): Collection<ARecord> {
        // Only records without a server copy are applied, so known server records are not
        // overwritten here.
        val newRecords = records.filter { recordsCache.noServerRecordFor(it.first.selector) }
        return applyRecordUpdates(newRecords)
    }

    private suspend fun applyServerUpdate(update: ArenaResponse.Update, first: Boolean, errorPart: String) {
        // An update for another arena is rejected before any signal fires.
        if (arenaId != update.arenaId) throw IllegalStateException("$arenaId received update for ${update.arenaId}")

        applyingUpdatesSignal.fire(Unit)

        val callback: ApplyCallback = ApplyCallback(
            addRecords = { records ->
                check(firstConnectResponseReceived.value) { "callback to connect arena response should be invoked strictly after arena is ready for ref resolving" }

                if ((update.full == true || isLoadedFully.value) && etagFullyLoaded.toLongEtag() < update.etag.toLongEtag()) {
                    etagFullyLoaded = update.etag
                }

                // records already known from the server are skipped when the update is not newer than the local etag
                val shouldApplyRecords = if (etag.toLongEtag() >= update.etag.toLongEtag() && update.etag.toLongEtag() != 0L) {
                    records.filter { recordsCache.noServerRecordFor(it.first.selector) }
                } else {
                    records
                }

                if (etag.toLongEtag() < update.etag.toLongEtag()) {
                    etag = update.etag
                }
                applyRecordUpdates(shouldApplyRecords)
            },
            afterRecordsAdded = { updatedRecords ->
                fireUpdateEvents(updatedRecords, UpdateKind.CHANGES_ON_SERVER)

                if (update.full == true) {
                    // Only a full update marks the arena fully loaded; ensureFullyLoaded waits on
                    // this.
                    isLoadedFully.value = true
                }
                if (first) firstConnectCompleted.value = true
            },
            failureMessage = errorPart
        )

        // refTasks decides when the two callback steps run; failureMessage is what it reports if
        // they fail.
        client.arena.refTasks.applyUpdate(update, callback)
    }

    /**
     * Writes server copies, collects the ids of every cached server record, and persists the batch
     * with both etags; each step is timed, and persistence runs even for an empty batch.
     */
    private suspend fun applyRecordUpdates(recordUpdates: List<Pair<ARecord, JsonObject>>): List<ARecord> {
        val applyMark = UserTiming.start("$arenaId:applyRecordUpdates")
        val records = try {
            if (recordUpdates.isNotEmpty()) {
                recordUpdates.forEach { (r, _) -> recordsCache.putServer(r) }
                recordUpdates.map { (r, _) -> r }
            } else emptyList()
        } finally {
            UserTiming.end(applyMark)
        }
        val prepareMark = UserTiming.start("$arenaId:preparePersist")
        val ids = try {
            recordsCache.values.mapNotNull { it.server?.id }
        } finally {
            UserTiming.end(prepareMark)
        }
        val persistMark = UserTiming.start("$arenaId:persist")
        try {
            // With no persistence configured, the arena is kept only in memory.
            persistence?.persist(recordUpdates, etag, etagFullyLoaded, ids)
        } finally {
            UserTiming.end(persistMark)
        }
        return records
    }

    internal fun fireUpdateEvents(updatedRecords: Iterable<ARecord>, kind: UpdateKind) {
        // Iterates updatedRecords a second time for the batch, so it must be re-iterable.
        var hasRecords = false
        updatedRecords.forEach { e ->
            updatedSignal.fire(e)
            hasRecords = true
        }
        if (hasRecords) {
            batchUpdateSignal.fire(BatchArenaUpdate(updatedRecords, kind))
        }
    }

    /**
     * Keeps only refs whose selector has no server copy, which includes entries cleared by reload.
     */
    internal fun filterRefsForResolve(refs: List<Ref<ARecord>>): List<Ref<ARecord>> {
        return refs.filter {
            val selector = it.selector()
            recordsCache.noServerRecordFor(selector)
        }
    }

    suspend fun ensureFullyLoaded(): ClientArena {
        // Suspends until a full update is applied, or until the lifetime ends.
        isLoadedFully.awaitTrue(lifetime)
        return this
    }
}

private val log = KLoggers.logger("ClientArena")

suspend fun preloadClientArena(
    arenaId: String,
    client: KCircletClient,
    registry: ExtendableSerializationRegistry,
    persistence: ArenaPersistence
): PreloadedArena? {
    try {
        val preloadMark = UserTiming.start("$arenaId:preloadArena")
        val restoreMark = UserTiming.start("$arenaId:restore")
        val arena = try {
            persistence.restore()
        } finally {
            UserTiming.end(restoreMark)
        }
        val deserializeMark = UserTiming.start("$arenaId:deserialize")
        val (entries, extensions) = try {
            deserializeInBackground(client.lifetime, client.api.arena, arena.records, registry)
        } finally {
            UserTiming.end(deserializeMark)
        }

        val ctx = CallContextImpl(registry, uiRefResolver(client.lifetime, client.api.arena), extensions)
        val records = mutableMapOf<String, ARecord>()
        // A later entry with the same selector overwrites an earlier one.
        for (entry in entries) {
            records[entry.first.getSelector()] = entry.first
        }
        val etag = arena.etag
        val etagFullyLoaded = arena.etagFullyLoaded

        log.debug("Arena $arenaId preloaded from persistence with ${records.size} records")

        val preloaded = PreloadedArena(arenaId, records, etag, etagFullyLoaded, persistence, ctx)
        UserTiming.end(preloadMark)
        return preloaded
    }
    catch (th: Throwable) {
        // Any failure while restoring or deserializing clears the persisted copy, so the arena
        // starts without a snapshot.
        log.warn(th, "Restoring $arenaId failed, dropping the persisted copy")
        persistence.clear()
        return null
    }
}

/**
 * When a real record still carries its temporaryId, the temporary entry is removed so the record
 * replaces its placeholder; the server copy under the real selector is kept.
 */
internal fun MutableMap<String, Record>.putOptimistic(optimistic: ARecord) {
    if (!optimistic.isTemporary()) {
        if (optimistic.temporaryId != null) {
            val temSelector = optimistic.temporarySelector
            remove(temSelector)
        }
    }
    val selector = optimistic.getSelector()
    put(selector, Record(get(selector)?.server, optimistic))
}

/**
 * A server record replaces the whole entry, discarding any optimistic copy under its selector.
 */
internal fun MutableMap<String, Record>.putServer(server: ARecord) {
    check(!server.isTemporary()) { "server id shouldn't be equal to temporary id for any record from server, but is in $server" }
    if (server.temporaryId != null) {
        val temSelector = server.temporarySelector
        remove(temSelector)
    }
    put(server.getSelector(), Record(server, null))
}

/**
 * Also true when the selector is not cached at all.
 */
internal fun Map<String, Record>.noServerRecordFor(selector : String) = get(selector)?.server == null

/**
 * Builds a Ref to this record that resolves through the given ArenaManager within its lifetime.
 */
fun <T : ARecord> T.toRef(resolver: ArenaManager) : Ref<T>  = Ref(id, arenaId, uiRefResolver(resolver.lifetime, resolver))
