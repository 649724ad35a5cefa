/*
 * Map item that never has a point, for a member not placed on the map.
 */
package circlet.teams

import circlet.client.api.TD_LocationMapPoint
import circlet.client.api.TD_MemberLocation

class UnmarkedMapItem(override val memberLocation: TD_MemberLocation) : MapItem {
    override val point: TD_LocationMapPoint?
        get() = null
}
