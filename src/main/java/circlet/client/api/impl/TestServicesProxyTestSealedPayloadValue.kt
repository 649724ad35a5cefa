/*
 * Writes one JSON value holding payload.request serialized as a TestEvent with the proxy's
 * registry; a null request skips serialization.
 */
package circlet.client.api.impl

import runtime.json.JsonValueBuilderContext

internal class TestServicesProxyTestSealedPayloadValue(val payload: TestSealedPayload) : (JsonValueBuilderContext) -> Unit {
    override fun invoke(valueBuilder: JsonValueBuilderContext) {
        valueBuilder.value {
            payload.request?.let { jsonify_TestEvent(it, this, payload.proxy.__service.registry) }
        }
    }
}
