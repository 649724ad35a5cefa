/*
 * Multiplexes RPC calls and server pushes over one connection, matching each incoming packet to a
 * pending call by id or to a push handler by path. Calls register an `RpcRequest` in `outgoingRpc`
 * under `sync` before posting, and either a reply, a failure, a timeout or an authentication
 * failure removes that entry and resumes the caller exactly once. Each time the connection reports
 * `Connected`, the API versions and all pending requests are posted again and the push-ended
 * handlers run. A transport error starts a `BackOffProcess` that re-posts pending requests on a
 * fixed delay. The next successful packet restarts that loop, or stops it when nothing is pending.
 */
package circlet.platform.client

import circlet.platform.api.Packet
import circlet.platform.api.PacketMeta
import circlet.platform.api.serialization.ExtendableSerializationRegistry
import circlet.platform.api.services.impl.jsonify_Packet
import kotlinx.coroutines.suspendCancellableCoroutine
import libraries.coroutines.extra.Lifetime
import libraries.coroutines.extra.inContext
import libraries.coroutines.extra.launch
import libraries.coroutines.extra.launchForEach
import libraries.coroutines.extra.nested
import runtime.FailureInfo
import runtime.RpcException
import runtime.RpcTimeoutException
import runtime.TimeService
import runtime.message
import runtime.async.atomicInt
import runtime.json.JsonElement
import runtime.json.jsonObjectNode
import runtime.reactive.Property
import runtime.reactive.Result
import runtime.reactive.view
import runtime.ui
import runtime.uiDispatch
import runtime.utils.getAndClear
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import libraries.klogging.KLoggers

private val log = KLoggers.logger(WebSocketTransport::class)

class WebSocketTransport(
    val lifetime: Lifetime,
    val connection: StableConnection,
    private val timeService: TimeService,
    private val registry: ExtendableSerializationRegistry = ExtendableSerializationRegistry.global
) : Transport {
    private var backOffProcess: BackOffProcess? = null
    var logReceivedMessagesAs: String? = null

    // Ids start at 1 because id 0 marks pushes and the `apiVersion` packet, and `onMessage` uses
    // that value to tell them apart.
    private val nextId = atomicInt(1)
    // Holds requests that have been sent but not yet answered, failed or timed out; every access
    // goes through `lock`.
    private val outgoingRpc = linkedMapOf<Int, RpcRequest<*>>()

    private val pushHandlers = linkedMapOf<String, PushHandler<*>>()

    // Paths whose handler lifetime has ended, so that late pushes for them are only logged rather
    // than raised as unknown.
    private val deadHandlers = linkedSetOf<String>()
    private val pushEndedHandlers = linkedSetOf<() -> Unit>()

    private val apiVersions = mutableMapOf<String, String>()

    private val sync = Any()

    init {
        // Status changes drive the recovery paths: `AuthFailed` fails every pending call, and
        // `Connected` re-sends state.
        connection.status.view(lifetime) { _, value ->
            if (value == ConnectionStatus.AuthFailed) onConnectionAuthFail()
            if (value is ConnectionStatus.Connected) onConnectionCreated()
        }

        val received = connection.received
        val lifetime = lifetime

        received.invokeOnClose { reason -> log.warn("received channel closed ${reason?.message}") }
        // Messages are handled one at a time on the UI dispatcher, for as long as the transport
        // lifetime lasts.
        received.launchForEach(lifetime, ui) {
            if (logReceivedMessagesAs != null) {
                if (log.isInfoEnabled) log.info("$logReceivedMessagesAs received $it")
            }
            onMessage(it)
        }
    }

    override val connectionStatus: Property<ConnectionStatus> get() = connection.status

    override fun apiVersion(service: String, version: String) {
        // `put` returns null only for a service not seen before, so only a first registration is
        // posted right away; a changed version is stored and goes out on the next reconnect.
        fun doit(): Boolean = lock { apiVersions.put(service, version) == null }

        if (doit()) {
            sendApiVersions(mapOf(service to version))
        }
    }

    override fun <T : Any> handlePushes(
        path: String,
        lifetime: Lifetime,
        parser: (Packet) -> T,
        handler: suspend (Result<T>) -> Unit
    ) {
        lock {
            pushHandlers[path] = PushHandler(parser, handler)
        }
        // When the caller's lifetime ends, the path moves to `deadHandlers`, so later pushes on it
        // only produce a warning.
        lifetime.add {
            lock {
                pushHandlers.remove(path)
                deadHandlers.add(path)
            }
        }
    }

    override fun handlePushesEnded(path: String, lifetime: Lifetime, handler: () -> Unit) {
        lifetime.inContext {
            lock {
                pushEndedHandlers.add(handler)
            }
            afterTermination {
                lock {
                    pushEndedHandlers.remove(handler)
                }
            }
        }
    }

    override suspend fun <T> rpc(
        path: String,
        payload: JsonElement?,
        meta: PacketMeta?,
        timeout: Int?,
        parser: (Packet) -> T
    ): RpcResponse<T> {
        // The id is taken before suspending, so a retried or timed-out request keeps the id the
        // server's reply will carry.
        val id = nextId.getAndIncrement()
        return suspendCancellableCoroutine { continuation ->
            if (connection.status.value == ConnectionStatus.AuthFailed) {
                continuation.resumeWithException(RpcException(FailureInfo("Authentication failed"), path))
                return@suspendCancellableCoroutine
            }

            // A null timeout means 60,000 ms; with `now` = 1,000 the request is due at 61,000.
            val callTimeout = timeout ?: 60 * 1_000
            val now = timeService.now()
            val timer = timeService.dispatch(uiDispatch, callTimeout) {
                // Removing under the lock settles the race with a reply: whichever removes the
                // entry first resumes the continuation, and the other finds null and does nothing.
                val request = lock { outgoingRpc.remove(id) }
                if (request != null) {
                    if (!lifetime.isTerminated) continuation.resumeWithException(RpcTimeoutException(request.packet.path, callTimeout))
                }
            }

            val packet = Packet(id, path, payload ?: jsonObjectNode { }, meta = meta)
            val rpcRequest = RpcRequest(packet, continuation, timer, callTimeout, now + callTimeout, parser)
            // The request is stored before posting, so a reply that arrives quickly still finds
            // its entry.
            lock { outgoingRpc[id] = rpcRequest }
            post(packet)
        }
    }

    private suspend fun onMessage(packet: Packet) {
        // Deserializers named in the packet metadata are loaded before any parser touches the
        // payload.
        packet.meta?.extensionClasses?.forEach {
            registry.loadDeserializer(it)
        }

        packet.also { p ->
            val f = p.failure
            if (f != null) {
                // A transport error does not fail the call. It keeps the request pending and
                // starts the back-off loop if none is running.
                if (f.transportError != null) {
                    lock {
                        if (backOffProcess == null) {
                            backOffProcess = BackOffProcess()
                        }
                    }
                } else {
                    // A failure with id 0 belongs to a push stream; its handler is dropped without
                    // being added to `deadHandlers`, so later pushes on that path throw as
                    // unknown.
                    if (p.id == 0) {
                        if (f.authenticationError != null) throw IllegalStateException("Should be handled earlier and synchronously when message is just received")

                        log.error("Push ${p.path} failed: ${f.message()}")
                        lock { pushHandlers.remove(p.path) }
                    } else {
                        val request = lock { outgoingRpc.remove(p.id) }
                        if (request == null) {
                            if (log.isWarnEnabled) log.warn("no handler with id = ${p.id} found")
                        } else {
                            request.timer?.cancel()
                            request.callback.resumeWithException(RpcException(f, request.packet.path))
                        }
                    }
                }
            } else if (p.id == 0 && p.path != "") {
                @Suppress("UNCHECKED_CAST")
                val handler = lock { pushHandlers[p.path] } as PushHandler<Any?>?
                if (handler != null) {
                    // Parse errors are passed to the handler as a `Result.Failure` instead of
                    // escaping the receive loop.
                    val r: Result<Any?> = try {
                        Result.Success(handler.parser(p))
                    } catch (e: Throwable) {
                        Result.Failure(RpcDeserializerException(e, p.path))
                    }

                    // The handler runs in its own coroutine, so a slow handler does not hold up
                    // the next incoming packet.
                    launch(lifetime, ui) { handler.handler(r) }
                } else {
                    if (lock { deadHandlers.contains(p.path) }) {
                        log.warn("Payload ${p.payload} for dead handler")
                    } else {
                        // `error` throws `IllegalStateException` for a path that was never
                        // registered.
                        error("Payload ${p.path}:${p.payload} for unknown handler")
                    }
                }
            } else if (p.id != 0 && p.path == "") {
                val request = lock { outgoingRpc.remove(p.id) }
                if (request == null) {
                    if (log.isWarnEnabled) log.warn("no handler with id = ${p.id} found")
                } else {
                    request.timer?.cancel()

                    try {
                        // A parser exception becomes an `RpcDeserializerException` for the caller,
                        // and the entry is already removed either way.
                        request.callback.resume(RpcResponse(request.parser(p), p.stats, p.updates, p.payload))
                    } catch (e: Throwable) {
                        request.callback.resumeWithException(RpcDeserializerException(e, "rpc: ${request.packet.path}"))
                    }
                }
            }
        }

        // Any packet without a failure counts as proof that the connection works again.
        if (packet.failure == null) {
            lock {
                backOffProcess?.let { process ->
                    if (outgoingRpc.isEmpty()) {
                        process.terminate()
                        backOffProcess = null
                    } else {
                        process.reset()
                    }
                }
            }
        }
    }

    private fun onConnectionCreated() {
        // Copies are taken under the lock, and posting happens outside it.
        val (apiVersions, outgoingRpcList) = lock {
            HashMap(apiVersions) to outgoingRpc.values.toList()
        }

        sendApiVersions(apiVersions)
        outgoingRpcList.forEach { post(it.packet) }

        // Push-ended handlers stay registered until their lifetime ends; a snapshot is taken before they run.
        lock { pushEndedHandlers.toList() }.forEach { it() }
    }

    private fun onConnectionAuthFail() {
        // All pending calls are taken at once and each fails with "Authentication failed" after
        // its timer is cancelled.
        val previousOutgoingRpc = lock { outgoingRpc.getAndClear() }
        previousOutgoingRpc.forEach {
            it.value.timer?.cancel()
            it.value.callback.resumeWithException(RpcException(FailureInfo("Authentication failed"), it.value.packet.path))
        }
    }

    private fun sendApiVersions(versions: Map<String, String>) {
        post(Packet(0, "apiVersion", jsonObjectNode {
            for ((k, v) in versions)
                put(k, v)
        }))
    }

    private fun post(packet: Packet) {
        // The packet is serialized with the same registry that `onMessage` loads extension
        // deserializers into.
        val payloadJson = jsonObjectNode { packet.jsonify_Packet(this, registry) }
        connection.postJson(payloadJson)
    }

    private inline fun <T> lock(inner: () -> T): T {
        synchronized(sync) {
            return inner()
        }
    }

    // Periodically re-sends pending requests after a transport error until they are answered or expire.
    private inner class BackOffProcess {
        /**
         * Each run of the loop gets a fresh child of the transport lifetime, so `reset` can cancel
         * one run without affecting the transport.
         */
        var lifetime = this@WebSocketTransport.lifetime.nested()
        /**
         * Fixed wait in milliseconds between resend rounds; nothing in the class changes it.
         */
        var delay = 5 * 1000

        init {
            start()
        }

        fun reset() {
            if (logReceivedMessagesAs != null) {
                if (log.isInfoEnabled) log.info("$logReceivedMessagesAs back off: restart")
            }

            // The running loop is cancelled before a new one starts, so two resend loops never run
            // at once.
            lifetime.terminate()
            lifetime = this@WebSocketTransport.lifetime.nested()
            start()
        }

        fun terminate() {
            if (logReceivedMessagesAs != null) {
                if (log.isInfoEnabled) log.info("$logReceivedMessagesAs back off: terminate")
            }

            lifetime.terminate()
        }

        private fun start() {
            launch(lifetime, ui) {
                while (!lifetime.isTerminated) {
                    val now = timeService.now()
                    // Keeps the requests whose due time is still ahead of `now`. Once none remain,
                    // the loop clears `backOffProcess` and ends.
                    val outdated = lock { outgoingRpc.values.filter { it.due > now }  }
                    if (outdated.isNotEmpty()) {
                        if (logReceivedMessagesAs != null) {
                            if (log.isInfoEnabled) log.info("$logReceivedMessagesAs back off: will repeat ${outdated.size} requests after $delay milliseconds")
                        }

                        timeService.delay(delay)
                        // only requests that are still awaiting a response are repeated
                        val outgoing = lock { outdated.filter { outgoingRpc.containsKey(it.packet.id) } }
                        outgoing.forEach {
                            post(it.packet)
                        }
                    } else {
                        // Clearing the field lets the next transport error create a new process.
                        lock { backOffProcess = null }
                        break
                    }
                }
            }
        }
    }
}
