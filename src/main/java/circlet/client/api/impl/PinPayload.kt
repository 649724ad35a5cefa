/*
 * Builds a body holding the channel id and the pinned flag, with both keys always written.
 */
package circlet.client.api.impl

import runtime.json.JsonBuilderContext

internal class PinPayload(private val channel: String, private val pinned: Boolean) : Function1<JsonBuilderContext, Unit> {
    override fun invoke(receiver: JsonBuilderContext) {
        receiver.put("channel", channel)
        receiver.put("pinned", pinned)
    }
}
