/*
 * Reads a ReviewCompletionStateChangedEvent from JSON by delegating to
 * parse_ReviewCompletionStateChangedEvent, with no logic of its own beyond the call.
 */
package circlet.code.api.impl

import circlet.code.api.ReviewCompletionStateChangedEvent
import circlet.platform.api.CallContext
import kotlin.jvm.functions.Function2
import runtime.json.JsonElement

@Suppress("Unused")
internal object ParseReviewCompletionStateChangedEvent : Function2<JsonElement, CallContext, ReviewCompletionStateChangedEvent?> {
    /**
     * Any exception raised by the delegate reaches the caller, since nothing here catches it.
     */
    override fun invoke(json: JsonElement, context: CallContext): ReviewCompletionStateChangedEvent? = parse_ReviewCompletionStateChangedEvent(json, context)
}
