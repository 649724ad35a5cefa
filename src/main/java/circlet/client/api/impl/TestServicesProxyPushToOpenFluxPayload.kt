/*
 * Writes two string fields, inheritorName then payload, into a JSON object builder when the
 * instance is invoked.
 */
package circlet.client.api.impl

import runtime.json.JsonBuilderContext

internal class TestServicesProxyPushToOpenFluxPayload(val inheritorName: String, val payload: String) : (JsonBuilderContext) -> Unit {
    override fun invoke(builder: JsonBuilderContext) {
        builder.put("inheritorName", inheritorName)
        builder.put("payload", payload)
    }
}
