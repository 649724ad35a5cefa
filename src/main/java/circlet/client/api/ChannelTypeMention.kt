/*
 * Serializable ChannelType whose prefix() always returns the constant "mention".
 */
package circlet.client.api

import circlet.platform.api.serialization.ApiSerializable

@ApiSerializable
class ChannelTypeMention : ChannelType {
    override fun prefix() = "mention"
}
