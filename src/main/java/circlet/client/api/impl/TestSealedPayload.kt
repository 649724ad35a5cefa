/*
 * Serializes a non-null TestEvent under the "request" key with jsonify_TestEvent, passing the
 * registry held by the proxy's service.
 */
package circlet.client.api.impl

import runtime.json.JsonBuilderContext

internal class TestSealedPayload(val proxy : TestServicesProxy, val request : circlet.client.api.TestEvent) : Function1<JsonBuilderContext, Unit> {
    override fun invoke(ctx : JsonBuilderContext) {
        ctx.putValue("request") {
            value {
                jsonify_TestEvent(request, this, proxy.__service.registry)
            }
        }
    }
}
