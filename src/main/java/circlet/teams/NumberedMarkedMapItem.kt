/*
 * Marked map item with a display number, which LocationMapVM assigns from 1 in point creation
 * order.
 */
package circlet.teams

import circlet.client.api.TD_LocationMapPoint
import circlet.client.api.TD_MemberLocation

class NumberedMarkedMapItem(
    override val point: TD_LocationMapPoint,
    override val memberLocation: TD_MemberLocation,
    val number: Int
) : MarkedMapItem(point, memberLocation)
