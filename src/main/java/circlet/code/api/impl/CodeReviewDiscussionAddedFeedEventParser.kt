/*
 * Wraps parse_CodeReviewDiscussionAddedFeedEvent in a singleton that can be used wherever a
 * two-argument Kotlin function type is expected.
 */
package circlet.code.api.impl

import circlet.code.api.CodeReviewDiscussionAddedFeedEvent
import circlet.platform.api.CallContext
import runtime.json.JsonElement

object CodeReviewDiscussionAddedFeedEventParser :
    Function2<JsonElement, CallContext, CodeReviewDiscussionAddedFeedEvent> {
    override fun invoke(json: JsonElement, context: CallContext): CodeReviewDiscussionAddedFeedEvent {
        // Adds no logic: the result comes straight from the top-level function.
        return parse_CodeReviewDiscussionAddedFeedEvent(json, context)
    }
}
