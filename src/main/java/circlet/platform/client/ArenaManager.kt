/*
 * Keeps one ClientArena per arena id, creating arenas on lookup and connecting them to the server
 * in batches. A durable "arenaUpdate" flux tells cached arenas to check for server updates, and on
 * every reconnection after the first it re-sends connect requests for all cached arenas. Connect
 * requests and record-resolve queries are fired into signals and handled in batches on the UI
 * dispatcher. When arena persistence is enabled, a lookup first walks preloaded arenas and the
 * arenas they reference, so persisted data can seed new ClientArena instances.
 */
package circlet.platform.client

import circlet.platform.api.FluxId
import circlet.platform.api.ARecord
import circlet.platform.api.Packet
import circlet.platform.api.Ref
import circlet.platform.api.RefResolver
import circlet.platform.api.ResolveOrFetchResult
import circlet.platform.api.UnresolvedReferenceException
import circlet.platform.api.UserTiming
import circlet.platform.api.serialization.ExtendableSerializationRegistry
import circlet.platform.api.services.ArenaResponse
import circlet.platform.api.services.LoadArenaRequest
import circlet.platform.api.services.impl.parse_Array_String
import circlet.platform.api.services.impl.refService

import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException

import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.suspendCancellableCoroutine

import libraries.coroutines.extra.Lifetime
import libraries.coroutines.extra.LifetimeSource
import libraries.coroutines.extra.nested

import runtime.RpcException
import runtime.RpcTimeoutException
import runtime.assertUIDispatcher
import runtime.async.batchedWithTimeout
import runtime.json.getString
import runtime.persistence.PersistenceKey
import runtime.reactive.Signal
import runtime.reactive.SignalImpl
import runtime.reactive.whenTrue
import runtime.ui
import libraries.klogging.KLoggers

private val log = KLoggers.logger(ArenaManager::class)

class ArenaManager(
        val lifetime: Lifetime,
        override val client: KCircletClient,
        val registry: ExtendableSerializationRegistry
) : RefResolver, ArenaRefResolver {
    // Receives this manager; resolveRefsOrFetch delegates the actual resolving to it.
    internal val refTasks = RefTasks(this)

    // Computes a PreloadedArena per arena id from that arena's own substorage of client
    // persistence; the result may be null.
    private val preloadCache = ComputeOnce<ArenaId, PreloadedArena?>(lifetime) { arenaId ->
        val preloadedArenaPersistence = ArenaPersistence(client.persistence.substorage(arenaId))
        preloadClientArena(arenaId, client, registry, preloadedArenaPersistence)
    }

    // Written only inside arenaCacheMutex in lookupArena, but read without the lock by the update,
    // connect and resolve paths.
    private val arenaCache = mutableMapOf<ArenaId, ClientArena>()
    private val arenaCacheMutex = Mutex()

    private val loadArenasSignal: Signal<LoadArenaRequest> = SignalImpl()
    private val resolveRefsSignal: Signal<ResolveReferencesQuery> = SignalImpl()

    init {
        val updateId = FluxId<Array<String>>("arenaUpdate")
        // The channel factory runs again on each reconnection; only the first run skips
        // reconnecting, since arenas cached before it have not yet lost a connection.
        var firstConnection = true

        durableFlux(lifetime, { lifetimeSource: LifetimeSource ->
            val channel = updateId.channel(client.api, lifetimeSource) { packet: Packet ->
                val callContext = CallContext(client.api)
                // The payload is the list of arena ids that changed on the server.
                val array = packet.payload.parse_Array_String(callContext)
                ParseResult(array, callContext)
            }
            if (firstConnection) {
                firstConnection = false
            }
            else {
                reconnectExistingArenas()
            }
            channel
        }, { arenaIds ->
            arenaIds.forEach { id ->
                val existingArena = arenaCache[id]
                if (existingArena != null) {
                    existingArena.scheduleServerUpdatesCheck()
                }
                else {
                    // An id with no cached arena is only logged and otherwise ignored.
                    log.error { "received updated ping for not existing arena $id" }
                }
            }
        })

        // Each batch makes a single connectArenas call, and the responses are indexed by arena id
        // for the loop below.
        loadArenasSignal.batchedWithTimeout(lifetime, 10, ui) { requests ->
            val responsesMap = try {
                val serialization = client.api.refService()
                serialization.connectArenas(requests).map { it.arenaId to it }.toMap()
            } catch (ex: Throwable) {
                // RPC and timeout failures drop the whole batch with a warning, so the arenas in
                // it get no onConnectionResponse; any other exception is rethrown.
                if (ex is RpcException || ex is RpcTimeoutException) {
                    log.warn(ex) { "Error while performing initial arenas load/connect." }
                    return@batchedWithTimeout
                }
                throw ex
            }

            requests.forEach { request ->
                val arenaId = request.arenaId
                // A request the server left out of its reply is answered with FailedToConnect, so
                // every requesting arena still gets a response.
                val response = responsesMap[arenaId] ?: ArenaResponse.FailedToConnect(arenaId)
                val cachedArena = arenaCache.get(arenaId)
                if (cachedArena != null) {
                    cachedArena.onConnectionResponse(response)
                }
                else {
                    log.error { "arenaCache has no record for $arenaId" }
                }
            }
        }

        // resumes every query with the error, then rethrows it
        val failAll: (List<ResolveReferencesQuery>, Throwable) -> Nothing = { queries, t ->
            queries.forEach { it.continuation.resumeWithException(t) }
            throw t
        }

        resolveRefsSignal.batchedWithTimeout(lifetime, 10, ui) { requests ->
            if (log.isTraceEnabled) log.trace { "batched ${requests.size} resolve ref queries" }
            // Refs shared by several queries are sent to the server only once.
            val allRefs = requests.flatMap { it.refs }.distinct()
            val response = try {
                client.api.refService().resolveRecords(allRefs)
            } catch (ex: Throwable) {
                // failAll never returns, so the catch branch has type Nothing and the try yields
                // the response.
                failAll(requests, ex)
            }

            val allResults = try {
                response.map { json ->
                    val arenaId = json.getString("arenaId")
                    // A missing "id" throws here and fails every query through failAll. Keys take
                    // the form "arenaId/id", and the lookup below uses ref.selector(), so the two
                    // must produce the same string to match.
                    val id = json.getString("id")!!
                    val record = RecordJson(json)
                    "$arenaId/$id" to record
                }.toMap()
            } catch (ex: Throwable) {
                failAll(requests, ex)
            }

            for (request in requests) {
                val results = request.refs.mapNotNull { ref ->
                    allResults.get(ref.selector())
                }

                // mapNotNull keeps duplicates, so refs [a, b, a] with all found give 3 results
                // against 3 refs and count as success.
                if (results.size == request.refs.size) {
                    // success
                    request.continuation.resume(results)
                } else {
                    // something is wrong
                    val unspecified = request.refs.filter { ref ->
                        allResults.get(ref.selector()) == null
                    }
                    if (log.isWarnEnabled) log.warn { "refService call failed to resolve some refs, first 10 are: ${unspecified.take(10)}" }
                    // Only the refs that were not found go into the exception; results that were
                    // found for the same query are discarded.
                    request.continuation.resumeWithException(UnresolvedReferenceException(unspecified))
                }
            }
        }
    }

    // Works on a snapshot of the cached arenas. Arenas missing from the response are skipped here,
    // unlike the batch path, which sends them FailedToConnect.
    private suspend fun reconnectExistingArenas() {
        val arenas = arenaCache.values.toList()
        val serialization = client.api.refService()
        val requests = arenas.map {
            LoadArenaRequest(it.arenaId, it.etag, it.isLoadedFully.value)
        }
        val response = serialization.connectArenas(requests)
        val requestsMap = response.associateBy { it.arenaId }
        for (arena in arenas) {
            val response = requestsMap[arena.arenaId] ?: continue
            arena.onConnectionResponse(response)
        }
    }

    // Breadth-first walk over referenced arenas. knownArenas stops cycles: if A references B and B
    // references A, B is queued once and A is not queued again.
    private suspend fun ensurePreloaded(start: ArenaId) {
        val knownArenas = mutableSetOf(start)
        val pendingArenas = mutableListOf(start)
        while (pendingArenas.isNotEmpty()) {
            val id = pendingArenas.removeAt(0)
            val preloadedArena = preloadCache.compute(id)
            preloadedArena?.validateReferences(preloadCache)?.forEach {
                if (knownArenas.add(it.arenaId)) {
                    pendingArenas.add(it.arenaId)
                }
            }
        }
    }

    suspend fun lookupArena(arenaId: ArenaId, loadFully: Boolean = false): ClientArena {
        // Both mutex sections and the batch handlers rely on running on the UI dispatcher.
        assertUIDispatcher()
        val mark = UserTiming.start("ArenaManager:lookup:$arenaId")
        arenaCacheMutex.withLock {
            arenaCache[arenaId]?.let { arena ->
                if (loadFully) arena.makeLoadFully()
                return arena.also {
                    UserTiming.end(mark)
                }
            }
        }

        val usePreloadCache = client.persistenceConfiguration.enabled(PersistenceKey.Arena)
        if (usePreloadCache) {
            // Runs outside the mutex because it suspends on preload computation.
            ensurePreloaded(arenaId)
        }

        // Another caller may have created some of these arenas between the two locks; the
        // containsKey check skips them instead of replacing them.
        arenaCacheMutex.withLock {
            val arenasToLoad = if (usePreloadCache) preloadCache[arenaId]?.allReferencedArenas() ?: listOf(arenaId) else listOf(arenaId)
            val created = arenasToLoad.mapNotNull { id ->
                if (arenaCache.containsKey(id)) {
                    null
                } else {
                    // Persisted data is passed on only when checked() holds; otherwise the arena
                    // starts without it.
                    val persistedData = if (usePreloadCache) preloadCache[id]?.takeIf { it.checked() } else null
                    val ca = ClientArena(
                            lifetime,
                            id,
                            client,
                            registry,
                            if (id == arenaId) loadFully else false,
                            persistedData?.persistence,
                            persistedData
                    )
                    arenaCache[id] = ca
                    ca
                }
            }
            created.forEach { arena ->
                arena.connect()

                // terminate when arena is ready
                val nested = lifetime.nested()
                // The nested lifetime lives only until the arena first becomes ready.
                arena.ready.whenTrue(nested) {
                    nested.terminate()
                }
            }
            UserTiming.end(mark)
        }

        // The arena is read again because the creation step only builds arenas that were absent
        // from the cache.
        return arenaCache[arenaId]?.also {
            if (loadFully) it.makeLoadFully()
        } ?: error("lookupArena failed to load arena $arenaId")
    }

    // Synchronous: it never loads anything and returns null when the arena is not cached yet.
    override fun <T : ARecord> resolveRef(ref: Ref<out T>): T? {
        return arenaCache[ref.arenaId]?.lookupRef(ref) ?: run {
            if (log.isWarnEnabled) {
                log.warn {
                    "Resolve $ref called when it's arena isn't in cache yet. " +
                            "The possible cause is that $ref in an extension reference. " +
                            "Try to avoid synchronous resolve-like calls for extension references"
                }
            }
            null
        }
    }

    internal fun lookupArenaUnsafe(arenaId: ArenaId): ClientArena {
        return arenaCache[arenaId]
                ?: error("Arena is not found in cache, arenaId = $arenaId")
    }

    // Fetches first, then looks up the arena, which may create it, and reads the ref from it; with
    // exceptionIfUnresolved false, an unresolved ref comes back as null or whatever lookupRef
    // returns.
    override suspend fun <T : ARecord> resolveRefOrFetch(ref: Ref<out T>, exceptionIfUnresolved: Boolean): T? {
        resolveRefsOrFetch(listOf(ref), exceptionIfUnresolved)

        val arena = lookupArena(ref.arenaId)
        return arena.lookupRef(ref)
    }

    override suspend fun <T : ARecord> resolveRefsOrFetch(refs: List<Ref<out T>>, exceptionIfAnyUnresolved: Boolean): ResolveOrFetchResult {
        try {
            @Suppress("UNCHECKED_CAST")
            refTasks.resolveRefs(refs as List<Ref<ARecord>>)
        }
        catch (e: UnresolvedReferenceException) {
            // When exceptions are not requested, the failure is returned as a value carrying the
            // unresolved refs.
            if (exceptionIfAnyUnresolved) {
                throw e
            }
            return ResolveOrFetchResult.Failure(e.refs)
        }
        return ResolveOrFetchResult.Success
    }

    private data class ResolveReferencesQuery(
            val refs : List<Ref<ARecord>>,
            val continuation: Continuation<List<RecordJson>>
    )

    // Suspends until the resolve batch handler resumes the continuation with records in ref order
    // or with an exception.
    suspend fun resolveRecordsFromServer(refs: List<Ref<ARecord>>): List<RecordJson> {
        return suspendCancellableCoroutine { c ->
            resolveRefsSignal.fire(ResolveReferencesQuery(refs, c))
         }
    }

    // The response comes back through the batched handler to the cached arena's
    // onConnectionResponse, so the arena must already be in arenaCache.
    fun connectArena(arenaId: ArenaId, etag: String, loadFully: Boolean) {
        loadArenasSignal.fire(LoadArenaRequest(arenaId, etag, loadFully))
    }
}
