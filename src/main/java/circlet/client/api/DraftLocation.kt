/*
 * A routing location for drafts that passes the optional test id through.
 */
package circlet.client.api

import runtime.routing.Location

class DraftLocation(location: String, testId: String? = null) : Location(location, testId = testId)
