/*
 * Pairs a member profile reference with that user's permission statistics difference.
 */
package circlet.client.api

import circlet.platform.api.Ref

data class DTO_User_Permissions_Stats_Diff(
    val user: Ref<TD_MemberProfile>,
    val stats: DTO_Permission_Stats_Diff
)
