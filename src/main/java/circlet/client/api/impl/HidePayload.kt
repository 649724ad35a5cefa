/*
 * Writes a JSON request body with the channel string under "channel" and the boolean flag under
 * "hidden".
 */
package circlet.client.api.impl

import runtime.json.JsonBuilderContext

private class HidePayload(
    private val channel: String,
    private val hidden: Boolean
) : (JsonBuilderContext) -> Unit {
    override fun invoke(builder: JsonBuilderContext) {
        builder.put("channel", channel)
        builder.put("hidden", hidden)
    }
}
