/*
 * Builds the body for sending one message. The channel and text are always written.
 */
package circlet.client.api.impl

import runtime.json.JsonBuilderContext

internal class M2ProxySendMessagePayload(
    private val channel: String,
    private val text: String,
    private val temporaryId: String?,
) : (JsonBuilderContext) -> kotlin.Unit {
    override fun invoke(builder: JsonBuilderContext) {
        builder.put("channel", channel)
        builder.put("text", text)
        // A null temporaryId leaves the key out entirely instead of writing a null value.
        if (temporaryId != null) {
            builder.put("temporaryId", temporaryId)
        }
    }
}
