/*
 * Builds a JSON request body from arguments captured at construction. Invoking it with a builder
 * writes batchInfo, project, repository and query in that order. The nested objects are serialized
 * with the proxy's service registry.
 */
package circlet.client.api.impl

import circlet.client.api.ProjectKey
import circlet.platform.api.BatchInfo
import runtime.json.JsonBuilderContext

internal class ActiveBranchesPayload(
    private val proxy: CodeViewServiceProxy,
    private val batchInfo: BatchInfo?,
    private val project: ProjectKey?,
    private val repository: String,
    private val query: String?
) : (JsonBuilderContext) -> Unit {
    override fun invoke(builder: JsonBuilderContext) {
        // The batchInfo and project keys are always put. When either value is null, its value
        // block skips the jsonify call and hands nothing to the writer.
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
        // Query is the only field left out entirely when null, so the body then has just three
        // keys.
        if (query != null) {
            builder.put("query", query)
        }
    }
}
