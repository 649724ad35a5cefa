/*
 * Turns the JSON response of a can-merge call into a GitMergeResult by passing it and the call
 * context to parse_GitMergeResult.
 */
package circlet.client.api.impl

import circlet.client.api.GitMergeResult
import circlet.platform.api.CallContext
import runtime.json.JsonElement

internal object CanMergeBranchResultParser : Function2<JsonElement, CallContext, GitMergeResult> {
    override fun invoke(json: JsonElement, context: CallContext): GitMergeResult {
        return parse_GitMergeResult(json, context)
    }
}
