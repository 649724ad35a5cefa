/*
 * Data row joining a member profile reference, a member location, and an optional map point.
 */
package circlet.client.api

import circlet.platform.api.Ref

data class TD_MemberInLocationMapList(
    val profile: Ref<TD_MemberProfile>,
    val memberLocation: TD_MemberLocation,
    val locationMapPoint: TD_LocationMapPoint?
)
