/*
 * A serializable flat copy of a channel item used as unfurl details. It has a plain id and an
 * optional channelId, and it holds no references or reactions.
 */
package circlet.client.api

import circlet.platform.api.KDateTime
import circlet.platform.api.serialization.ApiSerializable
import platform.common.UnfurlDetails

@ApiSerializable
data class ChannelItemSnapshot(
        val id: String,
        val channelId: String?,
        val text: String,
        val details: M2ItemContentDetails?,
        val author: CPrincipal,
        val created: KDateTime,
        val time: Long,
        val attachments: List<AttachmentInfo>?
) : UnfurlDetails
