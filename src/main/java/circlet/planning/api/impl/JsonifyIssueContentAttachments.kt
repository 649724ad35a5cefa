/*
 * Serializes the attachments of an IssueContent into a JSON array. Each AttachmentInfo is pushed
 * as a JsonifyIssueContentAttachmentItem that gets this object's registry.
 */
package circlet.planning.api.impl

import circlet.client.api.AttachmentInfo
import circlet.planning.IssueContent
import circlet.platform.api.serialization.ExtendableSerializationRegistry
import runtime.json.JsonArrayBuilderContext

internal class JsonifyIssueContentAttachments(private val content: IssueContent, internal val registry: ExtendableSerializationRegistry) : (JsonArrayBuilderContext) -> Unit {
    override operator fun invoke(receiver: JsonArrayBuilderContext) {
        // The attachments are read when the builder is invoked, not when it is constructed, and
        // they are pushed in their iteration order.
        content.attachments.forEach { info: AttachmentInfo ->
            receiver.pushValue(JsonifyIssueContentAttachmentItem(info, this, receiver))
        }
    }
}
