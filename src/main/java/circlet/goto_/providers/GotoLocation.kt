/*
 * Goto item details pointing at a location, flagged when it is the user's own.
 */
package circlet.goto_.providers

import circlet.client.api.TD_Location
import circlet.goto_.GotoItemDetails
import circlet.platform.api.Ref

class GotoLocation(
    val location: Ref<TD_Location>,
    val my: Boolean
) : GotoItemDetails
