/*
 * Exposes parse_CodeDiscussionAddedFeedEvent as a singleton function value that takes JSON and a
 * call context.
 */
package circlet.code.api.impl

import circlet.code.api.CodeDiscussionAddedFeedEvent
import circlet.platform.api.CallContext
import runtime.json.JsonElement

object CodeDiscussionAddedFeedEventParser : Function2<JsonElement, CallContext, CodeDiscussionAddedFeedEvent> {
    override fun invoke(json: JsonElement, context: CallContext): CodeDiscussionAddedFeedEvent {
        // Delegates unchanged, passing both arguments through in order.
        return parse_CodeDiscussionAddedFeedEvent(json, context)
    }
}
