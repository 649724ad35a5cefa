/*
 * Data pair of a member profile reference and its team references.
 */
package circlet.client.api

import circlet.platform.api.Ref

data class TD_MemberWithTeam(
    val profile: Ref<TD_MemberProfile>,
    val teams: Array<Ref<TD_Team>>
)
