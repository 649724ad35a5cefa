/*
 * Builds the body for restoring an archived channel, with one channel entry holding the given
 * string.
 */
package circlet.client.api.impl

import runtime.json.JsonBuilderContext

internal class M2ProxyRestoreArchivedChannelPayload(
    private val channel: String,
) : (JsonBuilderContext) -> kotlin.Unit {
    override fun invoke(builder: JsonBuilderContext) {
        builder.put("channel", channel)
    }
}
