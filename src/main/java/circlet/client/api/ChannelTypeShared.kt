/*
 * Serializable ChannelType whose prefix() always returns the constant "group".
 */
package circlet.client.api

import circlet.platform.api.serialization.ApiSerializable

@ApiSerializable
class ChannelTypeShared : ChannelType {
    override fun prefix() = "group"
}
