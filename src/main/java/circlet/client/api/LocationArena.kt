/*
 * Arena descriptor for TD_Location records, using prefix "Location" and marked single.
 */
package circlet.client.api

import circlet.platform.api.Arena

object LocationArena : Arena {
    override val type = TD_Location::class
    override val prefix: String = "Location"
    override val single: Boolean = true
}
