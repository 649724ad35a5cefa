/*
 * Adds a single string field named s to the JSON request builder.
 */
package circlet.client.api.impl

import runtime.json.JsonBuilderContext

internal class TestServicesProxyTestInterfacePayload(val s: String) : (JsonBuilderContext) -> Unit {
    override fun invoke(builder: JsonBuilderContext) {
        builder.put("s", s)
    }
}
