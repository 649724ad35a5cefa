/*
 * Serializes the reasons of an unavailable meeting location into a JSON array, one value per
 * reason, using the registry captured at construction.
 */
package circlet.meetings.api.impl

import circlet.meetings.UnavailableMeetingLocation
import circlet.platform.api.serialization.ExtendableSerializationRegistry
import runtime.json.JsonArrayBuilderContext

private class UnavailableReasonsJsonifier(private val location: UnavailableMeetingLocation, private val registry: ExtendableSerializationRegistry) : (JsonArrayBuilderContext) -> Unit {
    override fun invoke(p1: JsonArrayBuilderContext) {
        // Reasons are written in their iteration order; when there are no reasons, nothing is
        // pushed.
        location.reasons.forEach {
            p1.pushValue {
                this.value {
                    it.jsonify_LocationUnavailabilityReason(this, registry)
                }
            }
        }
    }
}
