/*
 * Writes inheritorName and payload, in that order, as string fields of the JSON request object.
 */
package circlet.client.api.impl

import runtime.json.JsonBuilderContext

internal class TestServicesProxyTestOpenPayload(val inheritorName: String, val payload: String) : (JsonBuilderContext) -> Unit {
    override fun invoke(builder: JsonBuilderContext) {
        builder.put("inheritorName", inheritorName)
        builder.put("payload", payload)
    }
}
