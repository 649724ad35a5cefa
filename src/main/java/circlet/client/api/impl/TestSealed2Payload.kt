/*
 * Writes a nullable TestEventWrapper under the "request" key of a JSON object being built,
 * serializing it with the proxy service's registry.
 */
package circlet.client.api.impl

import runtime.json.JsonBuilderContext

internal class TestSealed2Payload(private val proxy : TestServicesProxy, private val wrapper : circlet.client.api.TestEventWrapper?) : Function1<JsonBuilderContext, Unit> {
    override fun invoke(ctx : JsonBuilderContext) {
        ctx.putValue("request") {
            value {
                // A null wrapper leaves the value block with nothing written.
                if (wrapper != null) jsonify_TestEventWrapper(wrapper, this, proxy.__service.registry)
            }
        }
    }
}
