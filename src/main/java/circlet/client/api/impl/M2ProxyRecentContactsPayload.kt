/*
 * Writes the request body for a recent-contacts call. It holds an optional batchInfo, serialized
 * through the proxy service's registry, followed by the two exclusion flags.
 */
package circlet.client.api.impl

import circlet.platform.api.BatchInfo
import runtime.json.JsonBuilderContext

internal class M2ProxyRecentContactsPayload(
    private val proxy: M2Proxy,
    private val batchInfo: BatchInfo?,
    private val excludeHidden: Boolean,
    private val excludePinned: Boolean,
) : (JsonBuilderContext) -> kotlin.Unit {
    override fun invoke(builder: JsonBuilderContext) {
        builder.putValue("batchInfo", {
            this.value {
                if (batchInfo != null) {
                    jsonify_BatchInfo(batchInfo, this, proxy.__service.registry)
                }
            }
        })
        // Both flags are always written, false included, so the body carries them even when
        // nothing is excluded.
        builder.put("excludeHidden", excludeHidden)
        builder.put("excludePinned", excludePinned)
    }
}
