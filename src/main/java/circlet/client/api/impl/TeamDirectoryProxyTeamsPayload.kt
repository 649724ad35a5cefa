/*
 * Writes a team query request body as a batchInfo value followed by the query and withArchived
 * fields.
 */
package circlet.client.api.impl

import circlet.platform.api.BatchInfo

import runtime.json.JsonBuilderContext

internal class TeamDirectoryProxyTeamsPayload(
    private val proxy: TeamDirectoryProxy,
    private val batchInfo: BatchInfo?,
    private val query: String,
    private val withArchived: Boolean
) : (JsonBuilderContext) -> Unit {

    override fun invoke(builder: JsonBuilderContext) {
        // The batchInfo key is always written. When batchInfo is null the value block emits
        // nothing; otherwise jsonify_BatchInfo fills it using the proxy's service registry.
        builder.putValue("batchInfo") {
            value {
                if (batchInfo != null) {
                    jsonify_BatchInfo(batchInfo, this, proxy.__service.registry)
                }
            }
        }
        builder.put("query", query)
        builder.put("withArchived", withArchived)
    }

}
