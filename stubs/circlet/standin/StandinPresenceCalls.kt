// Stand-in for the workspace server, which can't be had: members' presence (online while they have an open connection).
package circlet.standin

import circlet.client.api.PresenceStatus
import circlet.client.api.UserPresenceStatus
import circlet.client.api.impl.jsonify_UserPresenceStatus
import runtime.json.jsonObjectNode

internal fun presenceCalls(api: StandinApi) {
    api.handle("UserPresenceService/statuses") { call ->
        val members = call.store.locked { call.store.accounts.map { it.memberId } }
        valueJson { array { members.forEach { memberId -> pushObject { jsonify_UserPresenceStatus(api.presence(memberId), this, call.store.registry) } } } }
    }
    api.handle(PRESENCE_FLUX) { jsonObjectNode { } }
}

/** Tells every subscriber the member's presence after one of the member's connections opened or closed. */
internal fun presenceChanged(api: StandinApi, memberId: String) {
    api.pushFlux(PRESENCE_FLUX, null, jsonObjectNode { jsonify_UserPresenceStatus(api.presence(memberId), this, api.store.registry) })
}

private const val PRESENCE_FLUX = "flux/UserPresenceService/subscribe"
