/*
 * Wraps parse_TestEventWrapper as a function object, so it can be passed wherever a
 * JSON-plus-CallContext parser is expected.
 */
package circlet.client.api.impl

import circlet.client.api.TestEventWrapper
import circlet.platform.api.CallContext
import runtime.json.JsonElement

internal object TestSealed2Parser : Function2<JsonElement, CallContext, TestEventWrapper> {
    override fun invoke(json: JsonElement, context : CallContext): TestEventWrapper = parse_TestEventWrapper(json, context)
}
