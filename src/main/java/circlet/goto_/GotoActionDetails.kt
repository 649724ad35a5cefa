/*
 * Goto item details that carry a routing location as target.
 */
package circlet.goto_

import runtime.routing.Location

class GotoActionDetails(val location: Location) : GotoItemDetails
