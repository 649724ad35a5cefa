/*
 * Builds a JSON request body from arguments captured at construction. Invoking it writes
 * batchInfo, project, repository and query in that order, serializing the nested objects with the
 * proxy's service registry.
 */
package circlet.client.api.impl

import circlet.client.api.ProjectKey
import circlet.platform.api.BatchInfo
import runtime.json.JsonBuilderContext

internal class BranchesPayload(
    private val proxy: CodeViewServiceProxy,
    private val batchInfo: BatchInfo?,
    private val project: ProjectKey?,
    private val repository: String,
    private val query: String?
) : (JsonBuilderContext) -> Unit {
    override fun invoke(builder: JsonBuilderContext) {
        // The batchInfo and project keys are put whether or not their values exist. A null value
        // only makes the block skip its jsonify call.
        builder.putValue("batchInfo") {
            this.value { val writer = this
                if (batchInfo != null) {
                    jsonify_BatchInfo(
                        batchInfo,
                        writer,
                        proxy.__service.registry
                    )
                }
            }
        }
        builder.putValue("project") {
            this.value { val writer = this
                if (project != null) {
                    jsonify_ProjectKey(
                        project,
                        writer,
                        proxy.__service.registry
                    )
                }
            }
        }
        builder.put("repository", repository)
        // A null query drops the key altogether, leaving repository as the last field written.
        if (query != null) {
            builder.put("query", query)
        }
    }
}
