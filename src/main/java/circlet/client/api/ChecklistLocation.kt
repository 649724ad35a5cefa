/*
 * Location tagged with a test id; checklist appends a checklist id to it.
 */
package circlet.client.api

import runtime.routing.Location

class ChecklistLocation(location: String, testId: String) : Location(location, testId = testId) {
    fun checklist(checklistId: String) = Location(append(checklistId))
}
