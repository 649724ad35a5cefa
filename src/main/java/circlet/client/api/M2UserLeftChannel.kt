package circlet.client.api

import circlet.platform.api.serialization.ApiSerializable

/**
 * Chat item content telling that a member left the channel; the type alone carries it.
 */
@ApiSerializable
class M2UserLeftChannel : M2ItemContentDetails
