/*
 * Serializable ChannelType whose prefix() always returns the constant "obsolete".
 */
package circlet.client.api

import circlet.platform.api.serialization.ApiSerializable

@ApiSerializable
class ChannelTypeObsolete : ChannelType {
    override fun prefix() = "obsolete"
}
