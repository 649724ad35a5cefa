/*
 * Decodes a JSON reply into a TestEvent by handing the element and call context to
 * parse_TestEvent.
 */
package circlet.client.api.impl

import circlet.client.api.TestEvent
import circlet.platform.api.CallContext
import runtime.json.JsonElement

internal object TestServicesProxyTestSealed : (JsonElement, CallContext) -> TestEvent {
    override fun invoke(json: JsonElement, context: CallContext): TestEvent {
        return parse_TestEvent(json, context)
    }
}
