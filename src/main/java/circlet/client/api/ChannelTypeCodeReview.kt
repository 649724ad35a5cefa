/*
 * Serializable ChannelType whose prefix() always returns the constant "review".
 */
package circlet.client.api

import circlet.platform.api.serialization.ApiSerializable

@ApiSerializable
class ChannelTypeCodeReview : ChannelType {
    override fun prefix() = "review"
}
