/*
 * Builds the body for a typing notification, with one channel entry holding the given string.
 */
package circlet.client.api.impl

import runtime.json.JsonBuilderContext

internal class M2ProxySendTypingPayload(
    private val channel: String,
) : (JsonBuilderContext) -> kotlin.Unit {
    override fun invoke(builder: JsonBuilderContext) {
        builder.put("channel", channel)
    }
}
