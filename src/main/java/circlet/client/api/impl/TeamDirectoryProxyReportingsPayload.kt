/*
 * Builds the JSON request body with batchInfo and query, and adds withManager only when it is set.
 */
package circlet.client.api.impl

import circlet.platform.api.BatchInfo
import runtime.json.JsonBuilderContext

internal class TeamDirectoryProxyReportingsPayload(private val proxy: TeamDirectoryProxy, private val batchInfo: BatchInfo?, private val query: String, private val withManager: Boolean?) : Function1<JsonBuilderContext, Unit> {

    override fun invoke(builder: JsonBuilderContext) {
        with(builder) {
            // batchInfo goes through jsonify_BatchInfo with the proxy's service registry. The key
            // is still written when batchInfo is null, because then only the let body is skipped.
            putValue("batchInfo") { value { batchInfo?.let { jsonify_BatchInfo(it, this, proxy.__service.registry) } } }
            put("query", query)
            withManager?.let { put("withManager", it) }
        }
    }

}
