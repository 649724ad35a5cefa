/*
 * Fills a JSON array with the locations held by a LocationsAvailabilityPayload, pushing each one
 * in order.
 */
package circlet.meetings.api.impl

import runtime.json.JsonArrayBuilderContext

private class LocationsAvailabilityItems(
        private val payload: LocationsAvailabilityPayload
) : (JsonArrayBuilderContext) -> Unit {
    override fun invoke(builder: JsonArrayBuilderContext) {
        payload.locations.forEach { builder.push(it) }
    }
}
