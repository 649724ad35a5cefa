/*
 * Serializes a location-suggestion request into a JSON object when invoked with a builder. Query
 * and adjustmentTimezone are always written. Both datetimes are encoded through the proxy's
 * service registry, and building, recurrenceRule and ignore appear only when non-null.
 */
package circlet.meetings.api.impl

import circlet.platform.api.KDateTime
import runtime.json.JsonBuilderContext

internal class SuggestLocationsPayload(
    val proxy: MeetingsProxy,
    val query: String,
    val building: String?,
    val start: KDateTime?,
    val end: KDateTime?,
    val recurrenceRule: String?,
    val adjustmentTimezone: String,
    val ignore: String?
) : (JsonBuilderContext) -> Unit {
    override operator fun invoke(builder: JsonBuilderContext) {
        builder.put("query", query)
        // A null building omits the key rather than writing a null value.
        if (building != null) {
            builder.put("building", building)
        }
        // The "start" and "end" keys are always written, and jsonify_KDateTime runs only for a
        // non-null datetime.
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
        if (recurrenceRule != null) {
            builder.put("recurrenceRule", recurrenceRule)
        }
        builder.put("adjustmentTimezone", adjustmentTimezone)
        if (ignore != null) {
            builder.put("ignore", ignore)
        }
    }
}
