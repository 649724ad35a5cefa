/*
 * Builds the JSON body for an issue-list query. batchInfo and sorting go through jsonify helpers
 * using the proxy's service registry, while the strings, statuses and descending are written
 * directly.
 */
package circlet.planning.api.impl

import circlet.platform.api.BatchInfo
import runtime.json.JsonBuilderContext

internal class IssuesPayload(
    private val proxy: PlanningProxy,
    private val batchInfo: BatchInfo?,
    private val projectId: String,
    private val assigneeId: String?,
    private val statuses: Array<String>?,
    private val tagId: String?,
    private val query: String?,
    private val sorting: circlet.planning.IssuesSorting?,
    private val descending: Boolean
) : Function1<JsonBuilderContext, Unit> {
    override fun invoke(`$receiver`: JsonBuilderContext) {
        // The batchInfo key is always written; when batchInfo is null, the value block writes
        // nothing.
        `$receiver`.putValue("batchInfo", { value({ if (batchInfo != null) batchInfo.jsonify_BatchInfo(this, proxy.__service.registry) }) })
        `$receiver`.put("projectId", projectId)
        if (assigneeId != null) `$receiver`.put("assigneeId", assigneeId)
        // Each status string is pushed in order; a null array drops the key, while an empty array
        // writes an empty array.
        if (statuses != null) `$receiver`.putArray("statuses", { statuses.forEach({ push(it) }) })
        if (tagId != null) `$receiver`.put("tagId", tagId)
        if (query != null) `$receiver`.put("query", query)
        `$receiver`.putValue("sorting", { if (sorting != null) sorting.jsonify_IssuesSorting(this, proxy.__service.registry) })
        `$receiver`.put("descending", descending)
    }
}
