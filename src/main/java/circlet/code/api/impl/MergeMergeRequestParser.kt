/*
 * Parses a merge response into a list of GitMergeResult by delegating to parse_List_GitMergeResult
 * with the call context.
 */
package circlet.code.api.impl

import circlet.client.api.GitMergeResult
import circlet.platform.api.CallContext

import runtime.json.JsonElement

internal object MergeMergeRequestParser : Function2<JsonElement, CallContext, List<GitMergeResult>> {

    override fun invoke(json: JsonElement, context: CallContext): List<GitMergeResult> {
        return parse_List_GitMergeResult(json, context)
    }
}
