/*
 * Fills a JSON array with a channel item's attachments when invoked as an array-builder callback,
 * producing one value per entry through jsonify_AttachmentInfo and the registry.
 */
package circlet.client.api.impl

import circlet.client.api.AttachmentInfo
import circlet.client.api.ChannelItemRecord
import circlet.platform.api.serialization.ExtendableSerializationRegistry
import runtime.json.JsonArrayBuilderContext
import runtime.json.JsonBuilderContext

private class ChannelItemAttachmentsWriter(private val attachments: List<Any?>, private val context: JsonBuilderContext, private val record: ChannelItemRecord, private val registry: ExtendableSerializationRegistry) : Function1<JsonArrayBuilderContext, Unit> {
    override fun invoke(arr: JsonArrayBuilderContext) {
        // The list is typed List<Any?> but read as AttachmentInfo, so every entry must be one;
        // order is kept.
        for (info in attachments as List<AttachmentInfo>) {
            arr.pushValue { value { jsonify_AttachmentInfo(info, this, registry) } }
        }
    }
}
