/*
 * Principal details that point at a member profile through a Ref, for a CPrincipal.
 */
package circlet.client.api

import circlet.platform.api.Ref
import circlet.platform.api.serialization.ApiSerializable

@ApiSerializable
data class CUserPrincipalDetails(
    val user: Ref<TD_MemberProfile>
) : CPrincipalDetails
