/*
 * Writes a project id and an array of issue statuses into a JSON builder. Each status is
 * serialized into its own array element by jsonify_IssueStatusData, using the registry reached
 * through the held proxy.
 */
package circlet.planning.api.impl

import circlet.planning.IssueStatusData

import runtime.json.JsonBuilderContext

internal class UpdateIssueStatusesPayload(
    private val proxy: PlanningProxy,
    private val projectId: String,
    private val statuses: List<IssueStatusData>
) : Function1<JsonBuilderContext, Unit> {
    override operator fun invoke(builder: JsonBuilderContext) {
        builder.put("projectId", projectId)
        builder.putArray("statuses") {
            statuses.forEach {
                pushValue {
                    value {
                        it.jsonify_IssueStatusData(this, proxy.__service.registry)
                    }
                }
            }
        }
    }
}
