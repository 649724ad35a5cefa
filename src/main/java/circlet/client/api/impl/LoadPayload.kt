/*
 * Builds a request body from a channel, an optional start time, a limit and an optional direction.
 * The start time and direction are serialized with the registry of the proxy's service.
 */
package circlet.client.api.impl

import circlet.client.api.LoadDirection
import circlet.platform.api.KDateTime
import runtime.json.JsonBuilderContext

internal class LoadPayload(private val proxy: M2Proxy, private val channel: String, private val from: KDateTime?, private val limit: Int, private val direction: LoadDirection?) : Function1<JsonBuilderContext, Unit> {
    override fun invoke(receiver: JsonBuilderContext) {
        receiver.put("channel", channel)
        // With no from time the key is left out entirely, whereas the putValue call for direction
        // below runs even when direction is null.
        if (from != null) {
            receiver.putValue("from") {
                value {
                    from?.let { jsonify_KDateTime(it, this, proxy.__service.registry) }
                }
            }
        }
        receiver.put("limit", limit)
        // Unlike from, the direction is serialized straight into the putValue block with no value
        // wrapper, and only when it is non-null.
        receiver.putValue("direction") {
            direction?.let { jsonify_LoadDirection(it, this, proxy.__service.registry) }
        }
    }
}
