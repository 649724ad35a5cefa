/*
 * Writes one field, req, holding the TestArenaRefResult serialized with the registry of the
 * proxy's service.
 */
package circlet.client.api.impl

import circlet.client.api.TestArenaRefResult
import runtime.json.JsonBuilderContext

internal class TestServicesProxyTestArenaReferencesPayload(val proxy: TestServicesProxy, val req: TestArenaRefResult?) : (JsonBuilderContext) -> Unit {
    override fun invoke(builder: JsonBuilderContext) {
        builder.putValue("req") {
            value {
                // When req is null the let block is skipped, so the serializer is not called for
                // it.
                req?.let { jsonify_TestArenaRefResult(req, this, proxy.__service.registry) }
            }
        }
    }
}
