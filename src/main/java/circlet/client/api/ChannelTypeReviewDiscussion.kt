/*
 * Serializable ChannelType whose prefix() always returns the constant "review-disc".
 */
package circlet.client.api

import circlet.platform.api.serialization.ApiSerializable

@ApiSerializable
class ChannelTypeReviewDiscussion : ChannelType {
    override fun prefix() = "review-disc"
}
