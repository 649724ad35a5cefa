/*
 * Writes each AttachmentInfo from the stored list into the JSON array the caller is building, one
 * element per entry in list order, with each element's body written by jsonify_AttachmentInfo
 * using the stored registry.
 */
package circlet.client.api.impl

import circlet.client.api.AttachmentInfo
import circlet.client.api.ChannelItemSnapshot
import circlet.platform.api.serialization.ExtendableSerializationRegistry
import runtime.json.JsonArrayBuilderContext
import runtime.json.JsonBuilderContext

internal class ChannelItemSnapshotAttachmentsLambda(
    private val attachments: List<AttachmentInfo>,
    private val context: JsonBuilderContext,
    private val snapshot: ChannelItemSnapshot,
    private val registry: ExtendableSerializationRegistry
) : Function1<JsonArrayBuilderContext, Unit> {
    override fun invoke(arrayBuilder: JsonArrayBuilderContext) {
        // An empty list pushes nothing, so the array stays empty.
        for (info in attachments) {
            arrayBuilder.pushValue {
                value {
                    jsonify_AttachmentInfo(info, this, registry)
                }
            }
        }
    }
}
