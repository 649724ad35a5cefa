/*
 * Decodes a JSON element into a TestArenaRefResult by handing the element and the call context to
 * parse_TestArenaRefResult.
 */
package circlet.client.api.impl

import circlet.client.api.TestArenaRefResult
import circlet.platform.api.CallContext
import runtime.json.JsonElement

internal object TestServicesProxyTestArenaReferences : (JsonElement, CallContext) -> TestArenaRefResult {
    override fun invoke(json: JsonElement, context: CallContext): TestArenaRefResult {
        return parse_TestArenaRefResult(json, context)
    }
}
