/*
 * Writes a JSON request body with two string entries: the channel under "channel", then the id
 * under "id".
 */
package circlet.client.api.impl

import runtime.json.JsonBuilderContext

private class DeleteMessagePayload(
    private val channel: String,
    private val id: String
) : (JsonBuilderContext) -> Unit {
    override fun invoke(builder: JsonBuilderContext) {
        builder.put("channel", channel)
        builder.put("id", id)
    }
}
