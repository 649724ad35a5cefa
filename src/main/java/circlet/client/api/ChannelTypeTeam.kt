/*
 * Serializable ChannelType whose prefix() always returns the constant "team".
 */
package circlet.client.api

import circlet.platform.api.serialization.ApiSerializable

@ApiSerializable
class ChannelTypeTeam : ChannelType {
    override fun prefix() = "team"
}
