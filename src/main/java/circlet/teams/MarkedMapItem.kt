/*
 * Map item whose point is never null, meaning the member is placed on the map.
 */
package circlet.teams

import circlet.client.api.TD_LocationMapPoint
import circlet.client.api.TD_MemberLocation

open class MarkedMapItem(
    override val point: TD_LocationMapPoint,
    override val memberLocation: TD_MemberLocation
) : MapItem
