/*
 * Builds the JSON request body for a hierarchical-tags query, writing projectId, batchInfo and,
 * when non-null, query.
 */
package circlet.planning.api.impl

import circlet.platform.api.BatchInfo
import runtime.json.JsonBuilderContext

internal class HierarchicalTagsPayload(
    private val proxy: PlanningProxy,
    private val projectId: String,
    private val batchInfo: BatchInfo?,
    private val query: String?
) : Function1<JsonBuilderContext, Unit> {
    override fun invoke(`$receiver`: JsonBuilderContext) {
        `$receiver`.put("projectId", projectId)
        // The batchInfo key is written even when batchInfo is null; in that case the inner value
        // block adds nothing.
        `$receiver`.putValue("batchInfo", { value({ if (batchInfo != null) batchInfo.jsonify_BatchInfo(this, proxy.__service.registry) }) })
        if (query != null) `$receiver`.put("query", query)
    }
}
