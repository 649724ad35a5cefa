/*
 * Serializable ChannelType whose prefix() always returns the constant "thread".
 */
package circlet.client.api

import circlet.platform.api.serialization.ApiSerializable

@ApiSerializable
class ChannelTypeThread : ChannelType {
    override fun prefix() = "thread"
}
