/*
 * Parses a ReviewTitleChangedEvent from JSON by calling parse_ReviewTitleChangedEvent, wrapped as
 * a singleton Function2.
 */
package circlet.code.api.impl

import circlet.code.api.ReviewTitleChangedEvent
import circlet.platform.api.CallContext
import kotlin.jvm.functions.Function2
import runtime.json.JsonElement

@Suppress("Unused")
internal object ParseReviewTitleChangedEvent : Function2<JsonElement, CallContext, ReviewTitleChangedEvent?> {
    /**
     * Does no validation here, and a null from the delegate is returned unchanged to the caller.
     */
    override fun invoke(json: JsonElement, context: CallContext): ReviewTitleChangedEvent? = parse_ReviewTitleChangedEvent(json, context)
}
