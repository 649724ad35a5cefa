/*
 * Implements the user presence API over an ApiService. statuses makes a one-shot call and parses
 * the reply into an array, while subscribe opens a stream of statuses. Streamed packets are
 * matched to their subscription by a flux id built from a counter on the service. Each packet's
 * payload is then parsed into a status.
 */
package circlet.client.api.impl

import circlet.client.api.UserPresenceService
import circlet.client.api.UserPresenceStatus
import circlet.platform.api.FluxId
import circlet.platform.api.Packet
import circlet.platform.api.PacketMeta
import circlet.platform.client.ApiService
import circlet.platform.client.CallContext
import circlet.platform.client.ParseResult
import circlet.platform.client.channel
import kotlinx.coroutines.channels.ReceiveChannel
import libraries.coroutines.extra.LifetimeSource
import runtime.json.jsonObjectNode

internal class UserPresenceServiceProxy(val __service : ApiService) : UserPresenceService {
    init {
        __service.registerVersion("UserPresenceService", "0666a729e9318895b68d7591eff02884246047b3")
    }

    override suspend fun statuses() : Array<UserPresenceStatus> {
        return __service.makeCallNotNull("UserPresenceService", "statuses", jsonObjectNode {
        }) { json, ctx -> parse_Array_UserPresenceStatus(json, ctx) }
    }

    override suspend fun subscribe(lifetime : LifetimeSource) : ReceiveChannel<UserPresenceStatus> {
        val payload = jsonObjectNode {
        }
        // The id joins the method path with __service.nextId(), so two subscriptions on one
        // service get different ids as long as nextId does not repeat.
        val id = FluxId<UserPresenceStatus>("UserPresenceService::subscribe/" + __service.nextId())

        // The channel is bound to the flux id before the server is asked to start sending packets
        val channel = channel(id, __service, lifetime) { packet : Packet ->
            val context = CallContext(__service)
            // Each packet gets a fresh CallContext, which is returned alongside the parsed status
            // in the ParseResult.
            ParseResult(parse_UserPresenceStatus(packet.payload, context), context)
        }

        // The request goes to the flux-prefixed service name with an empty body, and the flux id
        // travels in the packet meta rather than in the JSON.
        __service.makeCall("flux/UserPresenceService", "subscribe", payload, PacketMeta(fluxId = id.fluxId))

        return channel
    }

}
