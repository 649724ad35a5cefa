/*
 * Builds the JSON request body for listing merged branches. Batch info and project go through
 * jsonify helpers with the proxy's service registry, and then repository and an optional query are
 * put.
 */
package circlet.client.api.impl

import circlet.client.api.ProjectKey
import circlet.platform.api.BatchInfo
import runtime.json.JsonBuilderContext

internal class MergedBranchesPayload(
    private val proxy: CodeViewServiceProxy,
    private val batchInfo: BatchInfo?,
    private val project: ProjectKey?,
    private val repository: String,
    private val query: String?
) : (JsonBuilderContext) -> Unit {
    override fun invoke(builder: JsonBuilderContext) {
        // As with project below, the batchInfo key is put even when it is null; only query is left
        // out when null.
        builder.putValue("batchInfo") {
            value {
                if (batchInfo != null) {
                    jsonify_BatchInfo(batchInfo, this, proxy.__service.registry)
                }
            }
        }
        builder.putValue("project") {
            value {
                if (project != null) {
                    jsonify_ProjectKey(project, this, proxy.__service.registry)
                }
            }
        }
        builder.put("repository", repository)
        if (query != null) builder.put("query", query)
    }
}
