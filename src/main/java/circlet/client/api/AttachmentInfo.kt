/*
 * Serializable wrapper around one attachment, which may be null.
 */
package circlet.client.api

import circlet.platform.api.serialization.ApiSerializable

@ApiSerializable
data class AttachmentInfo(val details: Attachment?)
