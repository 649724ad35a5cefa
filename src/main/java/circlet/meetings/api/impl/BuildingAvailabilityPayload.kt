/*
 * Turns the arguments of a building availability request into the fields of a JSON object; a JSON
 * builder calls it with its context. The required fields are always written. The recurrence rule,
 * profiles, teams and ignore are written only when they are non-null. The start and end keys are
 * put either way, but a date-time is serialized only when one is present. Building keys and
 * date-times are serialized through the proxy service's registry.
 */
package circlet.meetings.api.impl

import circlet.meetings.BuildingIdWithKey
import circlet.platform.api.KDateTime
import runtime.json.JsonBuilderContext

private class BuildingAvailabilityPayload(
    private val proxy: MeetingsProxy,
    private val buildingsRequest: Array<BuildingIdWithKey>,
    private val start: KDateTime?,
    private val end: KDateTime?,
    private val adjustmentTimezone: String,
    private val recurrenceRule: String?,
    private val duration: Int,
    private val profiles: Array<String>?,
    private val teams: Array<String>?,
    private val requiredEquipment: Array<String>,
    private val ignore: String?,
    private val excludedLocations: Array<String>
) : (JsonBuilderContext) -> Unit {
    override fun invoke(builder: JsonBuilderContext) {
        builder.putArray("buildingsRequest") {
            // Each building entry is pushed as its own array element by the jsonify helper.
            buildingsRequest.forEach { pushValue { value { it.jsonify_BuildingIdWithKey(this, proxy.__service.registry) } } }
        }
        builder.putValue("start") { value {  start?.let { it.jsonify_KDateTime(this, proxy.__service.registry) } } }
        builder.putValue("end") { value {  end?.let { it.jsonify_KDateTime(this, proxy.__service.registry) } } }
        builder.put("adjustmentTimezone", adjustmentTimezone)
        // A null scalar here leaves the key out entirely; no null is written.
        recurrenceRule?.also { builder.put("recurrenceRule", it) }
        builder.put("duration", duration)
        // A null profiles or teams array drops the key, while an empty one still writes an empty
        // array.
        profiles?.also { p -> builder.putArray("profiles") { p.forEach { push(it) } } }
        teams?.also { t -> builder.putArray("teams") { t.forEach { push(it) } } }
        builder.putArray("requiredEquipment") { requiredEquipment.forEach { push(it) } }
        ignore?.also { builder.put("ignore", it) }
        builder.putArray("excludedLocations") { excludedLocations.forEach { push(it) } }
    }
}
