/*
 * Exposes parse_GitMergeResult as a function object that maps a JSON response and call context to
 * a GitMergeResult.
 */
package circlet.client.api.impl

import circlet.client.api.GitMergeResult
import circlet.platform.api.CallContext
import runtime.json.JsonElement

internal object MergeBranchParser : (JsonElement, CallContext) -> GitMergeResult {
    override fun invoke(json: JsonElement, context: CallContext): GitMergeResult = parse_GitMergeResult(json, context)
}
