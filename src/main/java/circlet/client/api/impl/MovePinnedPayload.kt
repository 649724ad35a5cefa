/*
 * Builds a body holding the channel and afterChannelId, and puts afterChannelId even when it is
 * null.
 */
package circlet.client.api.impl

import runtime.json.JsonBuilderContext

internal class MovePinnedPayload(private val channel: String, private val afterChannelId: String?) : Function1<JsonBuilderContext, Unit> {
    override fun invoke(receiver: JsonBuilderContext) {
        receiver.put("channel", channel)
        receiver.put("afterChannelId", afterChannelId)
    }
}
