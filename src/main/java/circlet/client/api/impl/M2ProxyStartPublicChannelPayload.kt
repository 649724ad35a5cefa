/*
 * Builds the body for starting a public channel. It always writes both name and description,
 * exactly as given.
 */
package circlet.client.api.impl

import runtime.json.JsonBuilderContext

internal class M2ProxyStartPublicChannelPayload(
    private val name: String,
    private val description: String,
) : (JsonBuilderContext) -> kotlin.Unit {
    override fun invoke(builder: JsonBuilderContext) {
        builder.put("name", name)
        builder.put("description", description)
    }
}
