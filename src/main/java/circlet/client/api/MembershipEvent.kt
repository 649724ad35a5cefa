/*
 * Pairs a member profile reference with an array of membership records.
 */
package circlet.client.api

import circlet.platform.api.Ref

data class MembershipEvent(
    val profile: Ref<TD_MemberProfile>,
    val membership: Array<TD_Membership>
)
