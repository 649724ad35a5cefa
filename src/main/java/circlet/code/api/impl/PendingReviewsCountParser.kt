/*
 * Reads the pending-reviews response as a single JSON value and returns it as an Int; the context
 * is unused.
 */
package circlet.code.api.impl

import circlet.platform.api.CallContext

import runtime.json.JsonElement
import runtime.json.asValue
import runtime.json.intValue

internal object PendingReviewsCountParser : Function2<JsonElement, CallContext, Int> {

    override fun invoke(json: JsonElement, context: CallContext): Int {
        return json.asValue().intValue()
    }
}
