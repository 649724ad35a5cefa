/*
 * Turns a JSON response and call context into a GitMergeResult by calling parse_GitMergeResult, as
 * MergeBranchParser does.
 */
package circlet.client.api.impl

import circlet.client.api.GitMergeResult
import circlet.platform.api.CallContext
import runtime.json.JsonElement

internal object MergeBranchPreviewParser : (JsonElement, CallContext) -> GitMergeResult {
    override fun invoke(json: JsonElement, context: CallContext): GitMergeResult = parse_GitMergeResult(json, context)
}
