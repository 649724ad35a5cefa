/*
 * Serializes the payload's pictureAttachmentId option into a single JSON value, using the registry
 * from the payload's proxy service.
 */
package circlet.client.api.impl

import runtime.json.JsonValueBuilderContext

internal class PictureAttachmentIdWriter(
        private val payload : AlterProfilePayload
) : (JsonValueBuilderContext) -> Unit {
    override fun invoke(receiver: JsonValueBuilderContext) {
        receiver.value { val jsonReceiver = this
            // A null pictureAttachmentId leaves the value block empty.
            payload.pictureAttachmentId?.let {
                jsonify_KOption_StringNullable(it, jsonReceiver, payload.proxy.__service.registry)
            }
        }
    }
}
