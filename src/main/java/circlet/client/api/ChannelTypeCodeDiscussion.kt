/*
 * Serializable ChannelType whose prefix() always returns the constant "code-disc".
 */
package circlet.client.api

import circlet.platform.api.serialization.ApiSerializable

@ApiSerializable
class ChannelTypeCodeDiscussion : ChannelType {
    override fun prefix() = "code-disc"
}
