/*
 * Serializes a participants-availability request into a JSON object when invoked with a builder.
 * Profiles and teams are pushed one by one in array order. Both datetimes go through
 * jsonify_KDateTime with the proxy's service registry, and the optional strings appear only when
 * set.
 */
package circlet.meetings.api.impl

import circlet.platform.api.KDateTime
import runtime.json.JsonBuilderContext

internal class MeetingsProxyParticipantsAvailabilityPayload(
    val proxy: MeetingsProxy,
    val profiles: Array<String>,
    val teams: Array<String>,
    val start: KDateTime?,
    val end: KDateTime?,
    val recurrenceRule: String?,
    val adjustmentTimezone: String,
    val ignore: String?
) : (JsonBuilderContext) -> Unit {
    override operator fun invoke(builder: JsonBuilderContext) {
        builder.putArray("profiles") {
            for (profile in profiles) {
                push(profile)
            }
        }
        builder.putArray("teams") {
            for (team in teams) {
                push(team)
            }
        }
        // The "start" key is written whatever start holds, but jsonify_KDateTime runs only when
        // start is non-null.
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
        // A null recurrenceRule or ignore leaves its key out entirely, while adjustmentTimezone is
        // always written.
        if (recurrenceRule != null) {
            builder.put("recurrenceRule", recurrenceRule)
        }
        builder.put("adjustmentTimezone", adjustmentTimezone)
        if (ignore != null) {
            builder.put("ignore", ignore)
        }
    }
}
