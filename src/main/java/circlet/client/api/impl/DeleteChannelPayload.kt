/*
 * Writes a JSON request body that holds only the channel string, under "channel".
 */
package circlet.client.api.impl

import runtime.json.JsonBuilderContext

private class DeleteChannelPayload(
    private val channel: String
) : (JsonBuilderContext) -> Unit {
    override fun invoke(builder: JsonBuilderContext) {
        builder.put("channel", channel)
    }
}
