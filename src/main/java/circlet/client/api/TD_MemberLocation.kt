/*
 * A member's assignment to a location between optional since and till dates, with optional
 * references to map points.
 */
package circlet.client.api

import circlet.platform.api.KDate
import circlet.platform.api.Ref

class TD_MemberLocation(
        val id: String,
        val location: Ref<TD_Location>,
        val locationMapPoints: List<Ref<TD_LocationMapPoint>>?,
        val since: KDate?,
        val till: KDate?,
        val member: Ref<TD_MemberProfile>,
        val archived: Boolean
) {
    /**
     * Prints only the member and location ids, not the referenced records, and leaves out the map
     * points.
     */
    override fun toString(): String =
            "id=$id, since=$since, till=$till, archived=$archived, member=${member.id}, location=${location.id}"
}
