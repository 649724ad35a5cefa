/*
 * Turns a JsonElement into a ReviewBranchTrackEvent via parse_ReviewBranchTrackEvent, held as a
 * singleton Function2 so it can be passed around as a value.
 */
package circlet.code.api.impl

import circlet.code.api.ReviewBranchTrackEvent
import circlet.platform.api.CallContext
import kotlin.jvm.functions.Function2
import runtime.json.JsonElement

@Suppress("Unused")
internal object ParseReviewBranchTrackEvent : Function2<JsonElement, CallContext, ReviewBranchTrackEvent?> {
    /**
     * Forwards json and context in order and returns whatever the delegate yields, including null.
     */
    override fun invoke(json: JsonElement, context: CallContext): ReviewBranchTrackEvent? = parse_ReviewBranchTrackEvent(
        json,
        context
    )
}
