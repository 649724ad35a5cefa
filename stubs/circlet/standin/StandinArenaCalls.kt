// Stand-in for the workspace server, which can't be had: RefService (arenas and records) and FluxService calls.
package circlet.standin

import circlet.platform.api.parseRefSelector
import circlet.platform.api.services.ArenaResponse
import circlet.platform.api.services.LoadArenaRequest
import circlet.platform.api.services.impl.jsonify_ArenaResponse
import circlet.platform.api.services.impl.jsonify_List_ArenaResponse
import circlet.platform.api.services.impl.parse_List_LoadArenaRequest
import runtime.json.asArray
import runtime.json.asValue
import runtime.json.elements
import runtime.json.get
import runtime.json.getString
import runtime.json.jsonObjectNode
import runtime.json.stringValue

internal fun arenaCalls(api: StandinApi) {
    api.handle("RefService/connectArenas") { call ->
        val requests = call.payload["requests"]!!.parse_List_LoadArenaRequest(call.context)
        val responses = requests.map { request ->
            call.session.connectedArenas.add(request.arenaId)
            arenaUpdate(call, request)
        }
        valueJson { responses.jsonify_List_ArenaResponse(this, call.store.registry) }
    }

    api.handle("RefService/updates") { call ->
        val request = LoadArenaRequest(call.payload.getString("arenaId")!!, call.payload.getString("etag")!!, false)
        jsonObjectNode { arenaUpdate(call, request, changesOnly = true).jsonify_ArenaResponse(this, call.store.registry) }
    }

    // Refs come as "arenaId/id" selectors; those the store lacks are left out of the answer.
    api.handle("RefService/resolveRecords") { call ->
        val records = call.payload["refs"]!!.asArray().elements().mapNotNull { selector ->
            val ref = parseRefSelector(selector.asValue().stringValue())
            call.store.get<circlet.platform.api.ARecord>(ref.arenaId, ref.id, call.memberId)
        }
        valueJson { array { records.forEach { push(call.store.toJson(it)) } } }
    }

    api.handle("FluxService/terminateFlux") { call ->
        call.session.fluxes.remove(call.payload.getString("fluxId"))
        jsonObjectNode { }
    }
}

/**
 * A full request (and an updates call) gets every record stored after its etag; a partial connect
 * only the changes after a known etag (with none, the client fetches the records it needs through
 * resolveRecords).
 */
private fun arenaUpdate(call: StandinCall, request: LoadArenaRequest, changesOnly: Boolean = false): ArenaResponse {
    val since = request.etag.toLongOrNull() ?: 0L
    val etag = call.store.etag()
    val records = if (changesOnly || request.loadFully || since > 0) call.store.changedSince(request.arenaId, since, call.memberId) else emptyList()
    return ArenaResponse.Update(request.arenaId, etag.toString(), records.map { call.store.toJson(it) }, request.loadFully)
}
