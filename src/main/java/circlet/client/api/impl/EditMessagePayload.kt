/*
 * Writes a JSON request body with three string entries, in this order: "channel", "text" and "id".
 */
package circlet.client.api.impl

import runtime.json.JsonBuilderContext

private class EditMessagePayload(
    private val channel: String,
    private val text: String,
    private val id: String
) : (JsonBuilderContext) -> Unit {
    override fun invoke(builder: JsonBuilderContext) {
        builder.put("channel", channel)
        builder.put("text", text)
        builder.put("id", id)
    }
}
