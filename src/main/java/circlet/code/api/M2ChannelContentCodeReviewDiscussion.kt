/*
 * Describes the content of a review-discussion channel, reporting the review-discussion channel
 * type and using its stored discussion string as the target.
 */
package circlet.code.api

import circlet.client.api.ChannelSpecificDefaults
import circlet.client.api.ChannelTypeReviewDiscussion
import circlet.client.api.M2ChannelContactInfo
import circlet.client.api.M2ChannelContentInfo
import circlet.platform.api.serialization.ApiSerializable

@ApiSerializable
class M2ChannelContentCodeReviewDiscussion(val codeReviewDiscussion: String, override val notificationDefaults: ChannelSpecificDefaults)
    : M2ChannelContentInfo, M2ChannelContactInfo {
    override fun channelType(): ChannelTypeReviewDiscussion = ChannelTypeReviewDiscussion()
    /**
     * The string is returned as stored, with no fallback id and no resolution step, unlike the
     * code-discussion variant.
     */
    override fun target(): String = codeReviewDiscussion
}
