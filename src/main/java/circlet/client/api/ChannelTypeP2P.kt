/*
 * Serializable ChannelType whose prefix() always returns the constant "user".
 */
package circlet.client.api

import circlet.platform.api.serialization.ApiSerializable

@ApiSerializable
class ChannelTypeP2P : ChannelType {
    override fun prefix() = "user"
}
