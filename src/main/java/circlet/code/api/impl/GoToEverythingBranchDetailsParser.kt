/*
 * Lets parse_GoToEverythingBranchDetails be passed around as an object implementing Function2 over
 * JSON and a call context.
 */
package circlet.code.api.impl

import circlet.code.api.GoToEverythingBranchDetails
import circlet.platform.api.CallContext
import runtime.json.JsonElement

object GoToEverythingBranchDetailsParser : Function2<JsonElement, CallContext, GoToEverythingBranchDetails> {
    override fun invoke(json: JsonElement, context: CallContext): GoToEverythingBranchDetails {
        // The arguments pass through unchanged.
        return parse_GoToEverythingBranchDetails(json, context)
    }
}
