/*
 * Serializes a locations-availability request into the JSON builder. It writes the locations
 * array, start and end times rendered through the proxy's service registry, the adjustment
 * timezone, and optional recurrence and ignore fields.
 */
package circlet.meetings.api.impl

import circlet.platform.api.KDateTime
import runtime.json.JsonBuilderContext

internal class LocationsAvailabilityPayload(
    private val proxy: MeetingsProxy,
    val locations: Array<String>,
    private val start: KDateTime?,
    private val end: KDateTime?,
    private val adjustmentTimezone: String,
    private val recurrenceRule: String?,
    private val ignore: String?
) : Function1<JsonBuilderContext, Unit> {
    override fun invoke(builder: JsonBuilderContext) {
        builder.putArray("locations") {
            locations.forEach {
                push(it)
            }
        }
        // The start and end keys are written even when null, and only the value inside is skipped.
        // By contrast, recurrenceRule and ignore are left out entirely when null.
        builder.putValue("start") {
            value {
                start?.let { it.jsonify_KDateTime(this, proxy.__service.registry) }
            }
        }
        builder.putValue("end") {
            value {
                end?.let { it.jsonify_KDateTime(this, proxy.__service.registry) }
            }
        }
        builder.put("adjustmentTimezone", adjustmentTimezone)
        recurrenceRule?.let { builder.put("recurrenceRule", it) }
        ignore?.let { builder.put("ignore", it) }
    }
}
