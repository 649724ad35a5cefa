/*
 * Builds the JSON request body with three fields: batchInfo, serialized through jsonify_BatchInfo
 * using the proxy's service registry, then projectId and term as plain strings.
 */
package circlet.client.api.impl

import circlet.platform.api.BatchInfo
import runtime.json.JsonBuilderContext

internal class GetMembersWhoCanViewProjectPayload(
    val proxy: ProjectsProxy,
    val batchInfo: BatchInfo,
    private val projectId: String,
    private val term: String
) : kotlin.Function1<JsonBuilderContext, kotlin.Unit> {
    override fun invoke(receiver: JsonBuilderContext) {
        run {
            // batchInfo cannot be null here, so the jsonify call needs no null guard.
            val value = this@GetMembersWhoCanViewProjectPayload.batchInfo
            receiver.putValue("batchInfo", {
                this.value {
                    jsonify_BatchInfo(value, this, this@GetMembersWhoCanViewProjectPayload.proxy.__service.registry)
                }
            })
        }
        receiver.put("projectId", this@GetMembersWhoCanViewProjectPayload.projectId)
        receiver.put("term", this@GetMembersWhoCanViewProjectPayload.term)
    }
}
