/*
 * Serializable ChannelType whose prefix() always returns the constant "location".
 */
package circlet.client.api

import circlet.platform.api.serialization.ApiSerializable

@ApiSerializable
class ChannelTypeLocation : ChannelType {
    override fun prefix() = "location"
}
