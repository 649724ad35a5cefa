/*
 * Serializable ChannelType whose prefix() always returns the constant "feed".
 */
package circlet.client.api

import circlet.platform.api.serialization.ApiSerializable

@ApiSerializable
class ChannelTypeNamedPrivate : ChannelType {
    override fun prefix() = "feed"
}
