/*
 * Wraps parse_CountUpdateEvent as a function value that maps a JSON element and call context to a
 * CountUpdateEvent.
 */
package circlet.client.api.impl

import circlet.client.api.CountUpdateEvent
import circlet.platform.api.CallContext
import runtime.json.JsonElement

object CountUpdateEventParser : (JsonElement, CallContext) -> CountUpdateEvent {
    override fun invoke(json: JsonElement, context: CallContext): CountUpdateEvent = json.parse_CountUpdateEvent(context)
}
