/*
 * Arena descriptor for TD_LocationMapPoint records, with the short prefix "map-pnt", marked
 * single.
 */
package circlet.client.api

import circlet.platform.api.Arena

object LocationMapPointArena : Arena {
    override val type = TD_LocationMapPoint::class
    override val prefix: String = "map-pnt"
    override val single: Boolean = true
}
