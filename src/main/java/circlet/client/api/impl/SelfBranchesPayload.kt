/*
 * Writes the JSON body of a branch listing request. batchInfo and project are each serialized
 * inside a value block through the proxy's service registry. Then the repository and an optional
 * query are added.
 */
package circlet.client.api.impl

import circlet.client.api.ProjectKey
import circlet.platform.api.BatchInfo
import runtime.json.JsonBuilderContext

internal class SelfBranchesPayload(
    private val proxy: CodeViewServiceProxy,
    private val batchInfo: BatchInfo?,
    private val project: ProjectKey?,
    private val repository: String,
    private val query: String?
) : (JsonBuilderContext) -> Unit {
    override fun invoke(ctx: JsonBuilderContext) {
        ctx.putValue("batchInfo") {
            value {
                // If batchInfo is null, the value block stays empty. Project below follows the
                // same pattern.
                if (batchInfo != null) {
                    batchInfo.jsonify_BatchInfo(this, proxy.__service.registry)
                }
            }
        }

        ctx.putValue("project") {
            value {
                if (project != null) {
                    project.jsonify_ProjectKey(this, proxy.__service.registry)
                }
            }
        }

        ctx.put("repository", repository)
        // Unlike the value-block fields above, a null query leaves out the key altogether.
        if (query != null) {
            ctx.put("query", query)
        }
    }
}
