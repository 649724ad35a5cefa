/*
 * Parses a response into a CountTogetherEvent by passing the element and call context to
 * parse_CountTogetherEvent; the declared result type allows null.
 */
package circlet.client.api.impl

import circlet.client.api.CountTogetherEvent
import circlet.platform.api.CallContext
import runtime.json.JsonElement

private object TestServicesProxyCountTogetherInitialParser : (JsonElement, CallContext) -> CountTogetherEvent? {
    override fun invoke(json: JsonElement, context: CallContext): CountTogetherEvent? = parse_CountTogetherEvent(json, context)
}
