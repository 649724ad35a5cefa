/*
 * Fills a JSON array with attachment infos when invoked as an array-builder callback, producing
 * one value per entry through jsonify_AttachmentInfo and the held registry.
 */
package circlet.client.api.impl

import circlet.client.api.AttachmentInfo
import circlet.client.api.ChannelItemRecord
import circlet.platform.api.serialization.ExtendableSerializationRegistry
import runtime.json.JsonArrayBuilderContext
import runtime.json.JsonBuilderContext

private class ChannelItemAttachmentInfosWriter(private val attachmentsInfos: List<Any?>, private val context: JsonBuilderContext, private val record: ChannelItemRecord, private val registry: ExtendableSerializationRegistry) : Function1<JsonArrayBuilderContext, Unit> {
    override fun invoke(arr: JsonArrayBuilderContext) {
        // The list is typed List<Any?> but read as AttachmentInfo, so callers must pass only
        // AttachmentInfo entries; order is kept.
        for (info in attachmentsInfos as List<AttachmentInfo>) {
            // Inside value { }, this is the builder that jsonify_AttachmentInfo writes into.
            arr.pushValue { value { jsonify_AttachmentInfo(info, this, registry) } }
        }
    }
}
