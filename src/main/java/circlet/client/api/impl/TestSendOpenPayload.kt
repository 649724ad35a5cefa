/*
 * Serializes a nullable Open under the "open" key with jsonify_Open and the proxy service's
 * registry.
 */
package circlet.client.api.impl

import runtime.json.JsonBuilderContext

internal class TestSendOpenPayload(private val proxy : TestServicesProxy, private val `open` : circlet.client.api.Open?) : Function1<JsonBuilderContext, Unit> {
    override fun invoke(ctx : JsonBuilderContext) {
        ctx.putValue("open") {
            value {
                // A null open leaves the value block empty.
                if (open != null) jsonify_Open(open, this, proxy.__service.registry)
            }
        }
    }
}
