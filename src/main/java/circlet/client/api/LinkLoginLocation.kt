/*
 * A routing location for link logins that derives token-specific locations.
 */
package circlet.client.api

import runtime.routing.Location

class LinkLoginLocation(location: String) : Location(location) {
    /**
     * Appends the token to this location and builds a new Location with the given parameters,
     * which default to an empty map.
     */
    fun token(token: String, parameters: Map<String, String> = emptyMap()): Location = Location(append(token), parameters)
}
