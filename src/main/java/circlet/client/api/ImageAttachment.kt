/*
 * A serializable image attachment with an id, an optional name, width and height, and optional
 * preview bytes held as a string; its link identity is delegated to an ImageIdentity built from
 * the same id.
 */
package circlet.client.api

import circlet.platform.api.serialization.ApiSerializable

@ApiSerializable
data class ImageAttachment(
    val id: String,
    val name: String?,
    val width: Int,
    val height: Int,
    val previewBytes: String?
) : Attachment, LinkIdentity by ImageIdentity(id) {
    override fun asText(): String {
        return "🖼️ Image"
    }
}
