/*
 * Routing Location built from a string, given its own type for wiki locations.
 */
package circlet.client.api

import runtime.routing.Location

class WikiLocation(location: String): Location(location)
