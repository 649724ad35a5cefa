/*
 * Decodes a JSON reply into a TestRefResult by passing the element and call context on to
 * parse_TestRefResult.
 */
package circlet.client.api.impl

import circlet.client.api.TestRefResult
import circlet.platform.api.CallContext
import runtime.json.JsonElement

internal object TestServicesProxyTestRefs : (JsonElement, CallContext) -> TestRefResult {
    override fun invoke(json: JsonElement, context: CallContext): TestRefResult {
        return parse_TestRefResult(json, context)
    }
}
