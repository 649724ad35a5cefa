/*
 * Builds a request body with one "withObject" field holding an optional WithObject.
 */
package circlet.client.api.impl

import circlet.client.api.WithObject
import runtime.json.JsonBuilderContext

private class TestServicesProxyObjectSubclassPayload(
    private val proxy: TestServicesProxy,
    private val withObject: WithObject?
) : (JsonBuilderContext) -> Unit {
    override fun invoke(builder: JsonBuilderContext) {
        builder.putValue("withObject") {
            value {
                // A null withObject means no serializer is called; otherwise jsonify_WithObject
                // writes it using the registry of the proxy's service.
                withObject?.let { jsonify_WithObject(it, this, proxy.__service.registry) }
            }
        }
    }
}
