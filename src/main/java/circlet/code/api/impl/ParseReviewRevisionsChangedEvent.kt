/*
 * Parses a ReviewRevisionsChangedEvent by forwarding the JsonElement and CallContext to
 * parse_ReviewRevisionsChangedEvent, exposed as a stateless Function2 object.
 */
package circlet.code.api.impl

import circlet.code.api.ReviewRevisionsChangedEvent
import circlet.platform.api.CallContext
import kotlin.jvm.functions.Function2
import runtime.json.JsonElement

@Suppress("Unused")
internal object ParseReviewRevisionsChangedEvent : Function2<JsonElement, CallContext, ReviewRevisionsChangedEvent?> {
    /**
     * Passes the delegate's result, which may be null, back unchanged.
     */
    override fun invoke(json: JsonElement, context: CallContext): ReviewRevisionsChangedEvent? = parse_ReviewRevisionsChangedEvent(json, context)
}
