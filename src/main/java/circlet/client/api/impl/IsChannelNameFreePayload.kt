/*
 * Writes a JSON request body that holds only the name string, under "name".
 */
package circlet.client.api.impl

import runtime.json.JsonBuilderContext

private class IsChannelNameFreePayload(
    private val name: String
) : (JsonBuilderContext) -> Unit {
    override fun invoke(builder: JsonBuilderContext) {
        builder.put("name", name)
    }
}
