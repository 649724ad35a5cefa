/*
 * Has the same shape for commit details: a Function2 singleton that forwards to
 * parse_GoToEverythingCommitDetails.
 */
package circlet.code.api.impl

import circlet.code.api.GoToEverythingCommitDetails
import circlet.platform.api.CallContext
import runtime.json.JsonElement

object GoToEverythingCommitDetailsParser : Function2<JsonElement, CallContext, GoToEverythingCommitDetails> {
    override fun invoke(json: JsonElement, context: CallContext): GoToEverythingCommitDetails {
        // Whatever that function returns or throws reaches the caller as is.
        return parse_GoToEverythingCommitDetails(json, context)
    }
}
