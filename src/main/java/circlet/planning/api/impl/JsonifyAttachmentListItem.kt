/*
 * Writes one attachment as a single JSON value through jsonify_Attachment, inside an array that
 * JsonifyAttachmentList fills.
 */
package circlet.planning.api.impl

import circlet.client.api.Attachment
import runtime.json.JsonArrayBuilderContext
import runtime.json.JsonValueBuilderContext

internal class JsonifyAttachmentListItem(private val attachment: Attachment,
                                                private val outer: JsonifyAttachmentList,
                                                private val arrayContext: JsonArrayBuilderContext) : (JsonValueBuilderContext) -> Unit {
    override operator fun invoke(receiver: JsonValueBuilderContext) {
        // The registry is read from outer when the value is built, so every item pushed by the
        // same list uses that list's registry.
        receiver.value { attachment.jsonify_Attachment(this, outer.registry) }
    }
}
