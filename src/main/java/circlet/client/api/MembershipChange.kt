/*
 * Records a membership change for a user; time and acting user are optional.
 */
package circlet.client.api

import circlet.platform.api.Ref

data class MembershipChange(
    val user: Ref<TD_MemberProfile>,
    val time: Long?,
    val byUser: String?
)
