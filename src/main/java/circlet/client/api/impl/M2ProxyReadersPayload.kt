/*
 * Writes the request body for a readers call as a single batchInfo entry, which is serialized
 * through the proxy service's registry.
 */
package circlet.client.api.impl

import circlet.platform.api.BatchInfo
import runtime.json.JsonBuilderContext

internal class M2ProxyReadersPayload(
    private val proxy: M2Proxy,
    private val batchInfo: BatchInfo?,
) : (JsonBuilderContext) -> kotlin.Unit {
    override fun invoke(builder: JsonBuilderContext) {
        builder.putValue("batchInfo", {
            this.value {
                // When batchInfo is null, the key is still put, but nothing is serialized into its
                // value.
                if (batchInfo != null) {
                    jsonify_BatchInfo(batchInfo, this, proxy.__service.registry)
                }
            }
        })
    }
}
