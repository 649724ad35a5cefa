package circlet.client.api

import circlet.platform.api.serialization.ApiSerializable

/**
 * What a membership's channel is about; the type alone carries it.
 */
@ApiSerializable
class M2ChannelContentMembership : M2ChannelContentInfo
