/*
 * Builds a request body with an optional "batchInfo" value followed by the integer "to" field.
 */
package circlet.client.api.impl

import circlet.platform.api.BatchInfo
import runtime.json.JsonBuilderContext

private class TestServicesProxyCountToPayload(
    private val proxy: TestServicesProxy,
    private val batchInfo: BatchInfo?,
    private val to: Int
) : (JsonBuilderContext) -> Unit {
    override fun invoke(builder: JsonBuilderContext) {
        builder.putValue("batchInfo") {
            value {
                // When batchInfo is null no serializer is called; otherwise it is written through
                // the proxy's service registry.
                batchInfo?.let { jsonify_BatchInfo(it, this, proxy.__service.registry) }
            }
        }
        builder.put("to", to)
    }
}
