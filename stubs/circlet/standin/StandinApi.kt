// Stand-in for the workspace server, which can't be had: the WebSocket API, dispatching each call packet by its path to a handler.
package circlet.standin

import circlet.client.api.PresenceStatus
import circlet.client.api.UserPresenceStatus
import circlet.platform.api.CallContext
import circlet.platform.api.CallContextImpl
import circlet.platform.api.Packet
import circlet.platform.api.services.impl.jsonify_Packet
import circlet.platform.api.services.impl.parse_Packet
import okhttp3.Response
import okhttp3.WebSocket
import okhttp3.WebSocketListener
import okhttp3.internal.ws.RealWebSocket
import runtime.FailureInfo
import runtime.json.JsonElement
import runtime.json.JsonObject
import runtime.json.JsonValueBuilderContext
import runtime.json.asObject
import runtime.json.fieldNames
import runtime.json.getString
import runtime.json.jsonElement
import runtime.json.jsonObjectNode
import runtime.json.jsonValueText
import runtime.json.text
import java.io.IOException
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.CopyOnWriteArrayList

/** One call: the request packet, its payload and the signed-in member who made it. */
class StandinCall(val session: StandinSession, val packet: Packet) {
    val store: StandinStore get() = session.api.store
    val memberId: String get() = session.memberId
    val payload: JsonObject get() = packet.payload.asObject()
    /** Parses the payload with the project's parse_ functions; refs stay unresolved selectors. */
    val context: CallContext = CallContextImpl(session.api.store.registry, null)
}

/** Answers a call: the reply payload, or null for a call that returns null. */
typealias StandinHandler = (StandinCall) -> JsonElement?

/** A call the server refuses; it goes back as the reply's failure. */
class StandinFailure(val failure: FailureInfo) : Exception(failure.requestError ?: failure.securityError ?: failure.authenticationError)

class StandinApi(val store: StandinStore) {
    private val handlers = HashMap<String, StandinHandler>()
    private val sessions = CopyOnWriteArrayList<StandinSession>()
    /** Member id -> when their last connection closed. */
    private val lastSeen = ConcurrentHashMap<String, Long>()

    init {
        store.onArenasChanged = { arenaIds, memberId ->
            sessions.filter { memberId == null || it.memberId == memberId }.forEach { it.arenasChanged(arenaIds) }
        }
        arenaCalls(this)
        meCalls(this)
        m2Calls(this)
        presenceCalls(this)
        teamDirectoryCalls(this)
        absenceCalls(this)
        pushCalls(this)
        blogCalls(this)
        searchCalls(this)
        chatExtrasCalls(this)
    }

    /** path is "Service/method", or "flux/Service/method" for a subscription. */
    fun handle(path: String, handler: StandinHandler) {
        handlers[path] = handler
    }

    fun newSession(memberId: String, accessToken: String): WebSocketListener =
        StandinSession(this, memberId, accessToken).also { sessions.add(it) }

    /** A member is online while a connection of theirs is open; lastSeen is when the last one closed. */
    fun presence(memberId: String): UserPresenceStatus =
        UserPresenceStatus(memberId, PresenceStatus(sessions.any { it.memberId == memberId && it.isOpen }, lastSeen[memberId]))

    internal fun opened(session: StandinSession) {
        presenceChanged(this, session.memberId)
    }

    /** Pushes to every open session of the member (all sessions when null) that subscribed to the flux path. */
    fun pushFlux(fluxPath: String, memberId: String?, payload: JsonElement) {
        sessions.filter { memberId == null || it.memberId == memberId }.forEach { it.pushFlux(fluxPath, payload) }
    }

    fun closeAll() {
        sessions.forEach { it.close() }
    }

    internal fun closed(session: StandinSession) {
        if (sessions.remove(session)) {
            lastSeen[session.memberId] = System.currentTimeMillis()
            presenceChanged(this, session.memberId)
        }
    }

    internal fun dispatch(session: StandinSession, packet: Packet) {
        if (packet.path == "apiVersion") {
            val versions = packet.payload.asObject()
            versions.fieldNames().forEach { service -> versions.getString(service)?.let { session.apiVersions[service] = it } }
            return
        }
        // Only calls carry an id; nothing else is expected from a client.
        if (packet.id == 0) return
        val handler = handlers[packet.path]
        val reply = try {
            if (handler == null) throw StandinFailure(FailureInfo(requestError = "Unknown call ${packet.path}"))
            val answer = handler(StandinCall(session, packet)) ?: NULL_ANSWER
            packet.meta?.fluxId?.let { fluxId -> if (packet.path.startsWith("flux/")) session.fluxes[fluxId] = packet.path }
            Packet(packet.id, "", answer)
        } catch (e: StandinFailure) {
            Packet(packet.id, "", jsonObjectNode { }, failure = e.failure)
        } catch (e: Exception) {
            Packet(packet.id, "", jsonObjectNode { }, failure = FailureInfo(requestError = "${packet.path}: ${e.message ?: e::class.simpleName}"))
        }
        session.send(reply)
    }

    companion object {
        /** The client reads a string "null" payload as a null result. */
        val NULL_ANSWER: JsonElement = jsonElement("\"null\"")
    }
}

/** One WebSocket connection of a signed-in member, opened with the access token. */
class StandinSession(val api: StandinApi, val memberId: String, val accessToken: String) : WebSocketListener() {
    @Volatile
    private var socket: WebSocket? = null
    val apiVersions = ConcurrentHashMap<String, String>()
    /** fluxId -> the "flux/Service/method" path it subscribed to. */
    val fluxes = ConcurrentHashMap<String, String>()
    /** Arenas this connection asked for; their changes are announced on flux/arenaUpdate. */
    val connectedArenas: MutableSet<String> = ConcurrentHashMap.newKeySet()

    val isOpen: Boolean get() = socket != null

    override fun onOpen(webSocket: WebSocket, response: Response) {
        socket = webSocket
        api.opened(this)
    }

    override fun onMessage(webSocket: WebSocket, text: String) {
        val packet = jsonElement(text).parse_Packet(CallContextImpl(api.store.registry, null))
        api.dispatch(this, packet)
    }

    override fun onClosing(webSocket: WebSocket, code: Int, reason: String) {
        webSocket.close(1000, null)
        api.closed(this)
    }

    override fun onFailure(webSocket: WebSocket, t: Throwable, response: Response?) {
        api.closed(this)
    }

    fun send(packet: Packet) {
        socket?.send(jsonObjectNode { packet.jsonify_Packet(this, api.store.registry) }.text())
    }

    fun push(path: String, payload: JsonElement) = send(Packet(0, path, payload))

    fun pushFlux(fluxPath: String, payload: JsonElement) {
        fluxes.filterValues { it == fluxPath }.keys.forEach { fluxId -> push("flux/$fluxId", payload) }
    }

    fun arenasChanged(arenaIds: Set<String>) {
        val connected = arenaIds.filter { it in connectedArenas }
        if (connected.isNotEmpty()) push("flux/$ARENA_UPDATE_FLUX", valueJson { array { connected.forEach { push(it) } } })
    }

    /** The server going away: the connection drops at once, as when its process ends. */
    fun close() {
        (socket as? RealWebSocket)?.failWebSocket(IOException("The stand-in stopped"), null)
    }

    companion object {
        /** The flux id on which the client's ArenaManager hears of changed arenas. */
        const val ARENA_UPDATE_FLUX = "arenaUpdate"
    }
}

/** A JSON answer that is not an object: a list, a string, a number. */
fun valueJson(worker: JsonValueBuilderContext.() -> Unit): JsonElement = jsonElement(jsonValueText(worker))
