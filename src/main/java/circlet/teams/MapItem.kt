/*
 * Member location on a map, optionally placed at a point, identified by member-location id.
 */
package circlet.teams

import circlet.client.api.TD_LocationMapPoint
import circlet.client.api.TD_MemberLocation

interface MapItem {
    val memberLocation: TD_MemberLocation

    val point: TD_LocationMapPoint?

    val id get() = memberLocation.id
}
