/*
 * Pairs a route Location with a display title, compared by both fields.
 */
package circlet.platform.api

import runtime.routing.Location

public data class PresentableLocation(
    public val location: Location,
    public val title: String
)
