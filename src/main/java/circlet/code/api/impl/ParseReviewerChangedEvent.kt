/*
 * Turns a JsonElement into a ReviewerChangedEvent via parse_ReviewerChangedEvent, held in a
 * stateless function object.
 */
package circlet.code.api.impl

import circlet.code.api.ReviewerChangedEvent
import circlet.platform.api.CallContext
import kotlin.jvm.functions.Function2
import runtime.json.JsonElement

@Suppress("Unused")
internal object ParseReviewerChangedEvent : Function2<JsonElement, CallContext, ReviewerChangedEvent?> {
    /**
     * Forwards json and context unchanged, and the result may be null.
     */
    override fun invoke(json: JsonElement, context: CallContext): ReviewerChangedEvent? = parse_ReviewerChangedEvent(json, context)
}
