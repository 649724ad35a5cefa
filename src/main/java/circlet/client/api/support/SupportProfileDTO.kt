/*
 * Pairs a member profile reference with a flag saying whether admin permissions are granted.
 */
package circlet.client.api.support

import circlet.client.api.TD_MemberProfile
import circlet.platform.api.Ref
import circlet.platform.api.serialization.ApiSerializable

@ApiSerializable
class SupportProfileDTO(
    val profile: Ref<TD_MemberProfile>,
    val adminPermissionsGranted: Boolean
)
