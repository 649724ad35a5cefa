/*
 * Serializes a list of attachments into a JSON array. Each element is pushed as its own item
 * builder, which reaches back to this object for the shared serialization registry.
 */
package circlet.planning.api.impl

import circlet.client.api.Attachment
import circlet.platform.api.serialization.ExtendableSerializationRegistry
import runtime.json.JsonArrayBuilderContext

internal class JsonifyAttachmentList(private val attachments: List<Attachment>, internal val registry: ExtendableSerializationRegistry) : (JsonArrayBuilderContext) -> Unit {
    override operator fun invoke(receiver: JsonArrayBuilderContext) {
        // Elements are pushed in list order, and an empty list pushes nothing.
        attachments.forEach { attachment ->
            receiver.pushValue(JsonifyAttachmentListItem(attachment, this, receiver))
        }
    }
}
