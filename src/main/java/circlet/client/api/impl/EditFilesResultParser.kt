/*
 * Parses the edit-files response into a GitMergeResult, using the same parser as the can-merge
 * check.
 */
package circlet.client.api.impl

import circlet.client.api.GitMergeResult
import circlet.platform.api.CallContext
import runtime.json.JsonElement

internal object EditFilesResultParser : Function2<JsonElement, CallContext, GitMergeResult> {
    override fun invoke(json: JsonElement, context: CallContext): GitMergeResult {
        return parse_GitMergeResult(json, context)
    }
}
