package circlet.client.api

import circlet.platform.api.serialization.ApiSerializable

import runtime.stringUtils.ellipsize

@ApiSerializable
data class FileAttachment(
    val id: String,
    val sizeBytes: Long,
    val filename: String
) : Attachment, LinkIdentity by FileIdentity(id) {
    /**
     * Names longer than 20 characters are shortened by ellipsize.
     */
    override fun asText(): String = "📄 ${filename.ellipsize(20)}"

    /**
     * Get extension of file name or the whole file name if it contains no '.'.
     */
    fun extension() = filename.substringAfterLast('.')
}
