package circlet.client.api

import circlet.platform.api.Ref
import circlet.platform.api.serialization.ApiSerializable

/**
 * A member started typing in a channel, or stopped ([stop] true).
 */
@ApiSerializable
data class M2Typing(
    val profile: Ref<TD_MemberProfile>,
    val stop: Boolean?
)
