package circlet.client.api

import circlet.platform.api.serialization.ApiSerializable

import platform.common.Unfurl

@ApiSerializable
data class UnfurlAttachment(
    val unfurl: Unfurl
) : Attachment {
    override fun identity() = "link://${unfurl.link}"
}
