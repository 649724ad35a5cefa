/*
 * Builds a ReviewStateChangedEvent from a JsonElement through parse_ReviewStateChangedEvent,
 * wrapped as a singleton function value.
 */
package circlet.code.api.impl

import circlet.code.api.ReviewStateChangedEvent
import circlet.platform.api.CallContext
import kotlin.jvm.functions.Function2
import runtime.json.JsonElement

@Suppress("Unused")
internal object ParseReviewStateChangedEvent : Function2<JsonElement, CallContext, ReviewStateChangedEvent?> {
    /**
     * Keeps no state, so the one instance can serve every call and returns the delegate's nullable
     * result directly.
     */
    override fun invoke(json: JsonElement, context: CallContext): ReviewStateChangedEvent? = parse_ReviewStateChangedEvent(json, context)
}
