/*
 * Issues RPC calls through a Transport and parses each JSON response into a typed result. It then
 * resolves the refs gathered while parsing against the arena manager and applies any record
 * updates carried by the response to their client arenas. makeCall wraps this whole path in
 * retryOnTimeout, so an RPC timeout restarts it with a fresh tracker and start time after a
 * growing, jittered delay. The overload that returns nothing and the non-null variant both
 * delegate to the generic makeCall.
 */
package circlet.platform.client

import circlet.platform.api.ARecord
import circlet.platform.api.CallContext
import circlet.platform.api.PacketMeta
import circlet.platform.api.ResolveOrFetchResult
import circlet.platform.api.UserTiming
import circlet.platform.api.getNowMs
import circlet.platform.api.serialization.ExtendableSerializationRegistry
import libraries.coroutines.extra.Lifetime
import runtime.async.AtomicInteger
import runtime.async.atomicInt
import runtime.json.JsonElement
import runtime.json.JsonObject
import runtime.json.asValue
import runtime.json.isValue
import runtime.json.stringValue
import circlet.platform.api.CallContextImpl
import libraries.coroutines.extra.delay
import libraries.io.random.Random
import libraries.klogging.KLogger
import libraries.klogging.KLoggers
import runtime.RpcTimeoutException

class ApiService(
    val lifetime: Lifetime,
    val transport: Transport,
    val registry: ExtendableSerializationRegistry = ExtendableSerializationRegistry.global,
    val getArena: () -> ArenaManager
) {

    var timeout: Int? = null

    /**
     * Shared by all callers; getAndIncrement hands out 1, 2, 3 and so on, each value once even
     * under concurrent calls.
     */
    private val nextId: AtomicInteger = atomicInt(1)

    /**
     * Calls getArena on every read, so a replaced arena manager is picked up rather than cached.
     */
    val arena: ArenaManager
        get() = getArena()

    fun registerVersion(service: String, version: String) {
        transport.apiVersion(service, version)
    }

    fun nextId(): Int {
        return nextId.getAndIncrement()
    }

    suspend fun <T> makeCall(service: String, method: String, payload: JsonObject, meta: PacketMeta? = null, parse: (JsonElement, CallContext) -> T): T? {
        return retryOnTimeout(transport) {
            val start = getNowMs()
            val tracker = ApiTracker.record(service, method, payload)
            try {
                val response = try {
                    transport.rpc(service + '/' + method, payload, meta, timeout) { it ->
                        val parser = CallContext(this@ApiService)
                        // A bare JSON value whose string is "null" yields a null result without
                        // invoking parse; anything else goes to parse with the parser context,
                        // whose refs are read below.
                        val parseWrapper = { r: JsonElement -> if (r.isValue && r.asValue.stringValue == "null") null else parse(r, parser) }
                        val r = parseWrapper(it.payload)
                        // Measured from the start taken before the RPC, so the client time
                        // includes parsing this response.
                        it.stats?.clientTime = getNowMs() - start
                        tracker.doneSuccessfully(it.stats, it.payload, it.updates, r)

                        ParseResult(r, parser)
                    }
                } finally {
                    // Runs on failure too, so the timing mark is always closed; the detail string
                    // is empty when no stats arrived.
                    UserTiming.end(tracker.mark, tracker.stats?.timeSpent?.toString().orEmpty())
                }

                val updates = response.updates?.let { x ->
                    // group records by arenas
                    val timeOfUpdates = LinkedHashMap<String, MutableList<List<ARecord>>>()
                    x.forEach { update ->
                        timeOfUpdates.getOrPut(update.arenaId) { arrayListOf() }.add(update.records.map { registry.deserialize(it, response.value.context) as ARecord })
                    }
                    timeOfUpdates
                }

                // If every collected ref resolves, the first parse result is returned; otherwise
                // the raw payload is parsed again with a context told which refs stayed
                // unresolved.
                when (val resolveRes = getArena().resolveRefsOrFetch(response.value.context.refs.toList(), false)) {
                    is ResolveOrFetchResult.Success -> response.value.result
                    is ResolveOrFetchResult.Failure -> {
                        val fixer = uiRefResolver(lifetime, getArena())
                        // fix payload refs
                        val fixedContext = UnresolvedRefsAwareCallContext(registry, fixer, response.value.context.refs, resolveRes.unresolvedRefs)
                        val fixedResponse = parse(response.payload, fixedContext)
                        fixedResponse
                    }
                }.also {
                    // apply the updates that came with the response to their arenas
                    updates?.forEach { (arenaId, records) ->
                        val arena = getArena().lookupArena(arenaId) as ClientArena
                        // Updates are applied only after a result exists and only on success; the
                        // looked-up arena must be a ClientArena or the cast throws.
                        arena.unsafeApplyOptimisticUpdate(records.flatten())
                    }
                }
            } catch (th: Throwable) {
                // Timeouts pass through here too, so each timed-out attempt is reported as failed
                // before retryOnTimeout tries again.
                tracker.failed(th)
                throw th
            }
        }
    }

    suspend fun makeCall(service: String, method: String, payload: JsonObject, meta: PacketMeta? = null) {
        makeCall(service, method, payload, meta, EmptyParseFn)
    }

    suspend fun <T> makeCallNotNull(
        service: String,
        method: String,
        payload: JsonObject,
        meta: PacketMeta? = null,
        parse: (JsonElement, CallContext) -> T
    ): T {
        // A null from either a "null" payload or the parser becomes an IllegalStateException
        // naming the service and method.
        return makeCall(service, method, payload, meta, parse) ?: error("RPC $service/$method returns 'null' unexpectedly")
    }

    companion object {
        /**
         * Ignores its arguments and returns Unit, so the no-result overload discards the response
         * body.
         */
        private val EmptyParseFn = { _: JsonElement, _: CallContext -> }
    }
}

private val log: KLogger = KLoggers.logger(ApiService::class)

/**
 * Builds a parse context from the service's registry and a resolver tied to its lifetime and
 * current arena.
 */
fun CallContext(service: ApiService) = CallContextImpl(service.registry, uiRefResolver(service.lifetime, service.arena))

/**
 * Retries only on RpcTimeoutException and has no attempt limit; any other exception propagates at
 * once.
 */
suspend fun <T> retryOnTimeout(transport: Transport, handler: suspend () -> T): T {
    val max = 5000
    var ms = 100
    val jitter = 0.5
    val increment = 2.0
    while (true) {
        try {
            return handler()
        }
        catch (e: RpcTimeoutException) {
            log.warn(e)
        }

        // Spreads the wait by up to 25% either side of ms: for ms 100 the delay falls between 75
        // and 125 ms.
        val timeout = (ms + (Random.nextDouble() - jitter) * ms * jitter).toInt()
        delay(timeout)
        // The base doubles 100, 200, 400, 800, 1600, 3200, then 6400 is clamped to 5000 and stays
        // there.
        ms = (ms * increment).toInt()

        // the base wait is capped at max whatever the connection state
        if (ms >= max) ms = max
    }
}
