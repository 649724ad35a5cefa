/*
 * Builds a body holding the channel, a range position serialized with the proxy service's
 * registry, and the item limit.
 */
package circlet.client.api.impl

import circlet.client.api.MessagesRangePosition
import runtime.json.JsonBuilderContext

internal class RangePayload(private val proxy: M2Proxy, private val channel: String, private val position: MessagesRangePosition?, private val limit: Int) : Function1<JsonBuilderContext, Unit> {
    override fun invoke(receiver: JsonBuilderContext) {
        receiver.put("channel", channel)
        // The position key is always written, and only its serialized content is skipped when
        // position is null.
        receiver.putValue("position") {
            value {
                position?.let { jsonify_MessagesRangePosition(it, this, proxy.__service.registry) }
            }
        }
        receiver.put("limit", limit)
    }
}
