/*
 * Builds the JSON request body from projectKey, batchInfo and query, serializing the first two
 * through jsonify_ProjectKey and jsonify_BatchInfo with the proxy's service registry.
 */
package circlet.client.api.impl

import circlet.client.api.ProjectKey
import circlet.platform.api.BatchInfo
import runtime.json.JsonBuilderContext

internal class ProjectMembersPayload(
    private val proxy: ProjectsProxy,
    private val projectKey: ProjectKey?,
    private val batchInfo: BatchInfo?,
    private val query: String
) : kotlin.Function1<JsonBuilderContext, kotlin.Unit> {
    override fun invoke(receiver: JsonBuilderContext) {
        run {
            val value = this@ProjectMembersPayload.projectKey
            receiver.putValue("projectKey", {
                this.value {
                    // For a null projectKey, the field is still passed to putValue, but nothing is
                    // serialized inside its block.
                    if (value != null) jsonify_ProjectKey(value, this, this@ProjectMembersPayload.proxy.__service.registry)
                }
            })
        }
        run {
            val value = this@ProjectMembersPayload.batchInfo
            receiver.putValue("batchInfo", {
                this.value {
                    // batchInfo can be null here and is handled the same way as projectKey.
                    if (value != null) jsonify_BatchInfo(value, this, this@ProjectMembersPayload.proxy.__service.registry)
                }
            })
        }
        receiver.put("query", this@ProjectMembersPayload.query)
    }
}
