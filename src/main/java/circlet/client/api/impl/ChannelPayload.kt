/*
 * Writes a JSON request body with one entry: the key string under "key".
 */
package circlet.client.api.impl

import runtime.json.JsonBuilderContext

private class ChannelPayload(
    private val key: String
) : (JsonBuilderContext) -> Unit {
    override fun invoke(builder: JsonBuilderContext) {
        builder.put("key", key)
    }
}
