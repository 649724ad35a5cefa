/*
 * Builds the JSON body for a meeting search. It holds paging info, a summary text query, location,
 * profile and team filters, an optional time window and organizer, and a flag for including
 * private meetings. Batch and date values are rendered through the proxy's service registry.
 */
package circlet.meetings.api.impl

import circlet.platform.api.BatchInfo
import circlet.platform.api.KDateTime
import runtime.json.JsonBuilderContext

private class MeetingsPayload(
    private val proxy: MeetingsProxy,
    private val batchInfo: BatchInfo?,
    private val summaryQuery: String,
    private val locationsQuery: Array<String>,
    private val startingAfter: KDateTime?,
    private val endingBefore: KDateTime?,
    private val profiles: Array<String>,
    private val teams: Array<String>,
    private val organizer: String?,
    private val includePrivate: Boolean
) : Function1<JsonBuilderContext, Unit> {
    override fun invoke(builder: JsonBuilderContext) {
        // batchInfo is always keyed, with its value skipped when null. startingAfter, endingBefore
        // and organizer are instead omitted entirely when null.
        builder.putValue("batchInfo") {
            value {
                batchInfo?.let { it.jsonify_BatchInfo(this, proxy.__service.registry) }
            }
        }
        builder.put("summaryQuery", summaryQuery)
        builder.putArray("locationsQuery") {
            locationsQuery.forEach {
                push(it)
            }
        }
        startingAfter?.let { builder.putValue("startingAfter") { value { it.jsonify_KDateTime(this, proxy.__service.registry) } } }
        endingBefore?.let { builder.putValue("endingBefore") { value { it.jsonify_KDateTime(this, proxy.__service.registry) } } }
        // Empty profile or team arrays still produce their key, holding an empty array.
        builder.putArray("profiles") {
            profiles.forEach {
                push(it)
            }
        }
        builder.putArray("teams") {
            teams.forEach {
                push(it)
            }
        }
        organizer?.let { builder.put("organizer", it) }
        builder.put("includePrivate", includePrivate)
    }
}
