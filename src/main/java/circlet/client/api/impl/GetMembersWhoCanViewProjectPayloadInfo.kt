/*
 * Fills the batch-info value of a GetMembersWhoCanViewProjectPayload by serializing its batchInfo
 * with jsonify_BatchInfo and the proxy's service registry. A null batchInfo leaves the value block
 * empty.
 */
package circlet.client.api.impl

import runtime.json.JsonValueBuilderContext

internal class GetMembersWhoCanViewProjectPayloadInfo(
    private val payload: GetMembersWhoCanViewProjectPayload
) : (JsonValueBuilderContext) -> Unit {
    override fun invoke(builder: JsonValueBuilderContext) {
        builder.value {
            if (payload.batchInfo != null) jsonify_BatchInfo(payload.batchInfo, this, payload.proxy.__service.registry)
        }
    }
}
