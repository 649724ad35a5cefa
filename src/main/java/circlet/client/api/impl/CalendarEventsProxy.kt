/*
 * Sends the profileCalendarEvents request of the remote "CalendarEvents" service through an
 * ApiService. Construction registers a version string for that service. Each call then builds a
 * JSON object from its arguments, passes it to makeCallNotNull and parses the reply into a batch
 * of calendar event references.
 */
package circlet.client.api.impl

import circlet.client.api.CalendarEventKind
import circlet.client.api.CalendarEventRef
import circlet.client.api.CalendarEvents
import circlet.platform.api.Batch
import circlet.platform.api.BatchInfo
import circlet.platform.api.KDateTime
import circlet.platform.client.ApiService
import runtime.json.jsonObjectNode

internal class CalendarEventsProxy(val __service: ApiService) : CalendarEvents {
    init {
        // Runs once per proxy instance, so each instance registers the version before it can make
        // a call.
        __service.registerVersion("CalendarEvents", "76f796b4732807b28ec32956c91183931b3fa1ac")
    }

    override suspend fun profileCalendarEvents(batchInfo: BatchInfo, profileId: String, kinds: Array<CalendarEventKind>, startingAfter: KDateTime?, endingBefore: KDateTime?): Batch<CalendarEventRef> {
        val _payload = jsonObjectNode {
            putValue("batchInfo") {
                value {
                    this.let { jsonifyer ->
                        batchInfo?.let { jsonify_BatchInfo(batchInfo, jsonifyer, __service.registry) }
                    }
                }
            }
            put("profileId", profileId)
            // Kinds are serialized one element each, in input order, and an empty array still
            // sends an empty "kinds" list.
            putArray("kinds") {
                kinds.forEach {
                    pushValue {
                        this.let { jsonifyer ->
                            jsonify_CalendarEventKind(it, jsonifyer, __service.registry)
                        }
                    }
                }
            }

            // A null bound leaves out the "startingAfter" key entirely instead of sending null,
            // and endingBefore below follows the same rule.
            startingAfter?.let { startingAfter ->
                putValue("startingAfter") {
                    value {
                        this.let { jsonifyer ->
                            jsonify_KDateTime(startingAfter, jsonifyer, __service.registry)
                        }
                    }
                }
            }

            endingBefore?.let { endingBefore ->
                putValue("endingBefore") {
                    value {
                        this.let { jsonifyer ->
                            jsonify_KDateTime(endingBefore, jsonifyer, __service.registry)
                        }
                    }
                }
            }
        }

        // The lambda turns the response JSON into Batch<CalendarEventRef> using the call context.
        return __service.makeCallNotNull(
            "CalendarEvents",
            "profileCalendarEvents",
            _payload
        ) { json, context ->
            parse_Batch_CalendarEventRef(json, context)
        }
    }

}
