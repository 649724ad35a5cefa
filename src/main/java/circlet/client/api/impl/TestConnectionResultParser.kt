/*
 * Wraps parse_TestConnectionResult in a stateless singleton function object, turning a JsonElement
 * and its CallContext into a TestConnectionResult.
 */
package circlet.client.api.impl

import circlet.client.api.TestConnectionResult
import circlet.platform.api.CallContext
import runtime.json.JsonElement

internal object TestConnectionResultParser : ((JsonElement, CallContext) -> TestConnectionResult) {
    override fun invoke(json: JsonElement, context: CallContext): TestConnectionResult {
        return parse_TestConnectionResult(json, context)
    }
}
