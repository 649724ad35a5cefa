/*
 * Builds the body for resolving a P2P channel, with one profile entry holding the given string.
 */
package circlet.client.api.impl

import runtime.json.JsonBuilderContext

internal class M2ProxyResolveP2PChannelPayload(
    private val profile: String,
) : (JsonBuilderContext) -> kotlin.Unit {
    override fun invoke(builder: JsonBuilderContext) {
        builder.put("profile", profile)
    }
}
