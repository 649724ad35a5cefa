/*
 * Writes one AttachmentInfo as a single JSON value through jsonify_AttachmentInfo, as one element
 * of the array that JsonifyIssueContentAttachments fills for an issue's content.
 */
package circlet.planning.api.impl

import circlet.client.api.AttachmentInfo
import runtime.json.JsonArrayBuilderContext
import runtime.json.JsonValueBuilderContext

internal class JsonifyIssueContentAttachmentItem(private val info: AttachmentInfo,
                                                    private val outer: JsonifyIssueContentAttachments,
                                                    private val receiverContext: JsonArrayBuilderContext) : (JsonValueBuilderContext) -> Unit {
    override operator fun invoke(receiver: JsonValueBuilderContext) {
        // The registry comes from outer, the owning array builder, so it is passed once per array
        // and not once per item.
        receiver.value { info.jsonify_AttachmentInfo(this, outer.registry) }
    }
}
