/*
 * Turns a JSON response into a list of BranchInfo by delegating, with the call context, to
 * parse_List_BranchInfo.
 */
package circlet.client.api.impl

import circlet.client.api.BranchInfo
import circlet.platform.api.CallContext
import runtime.json.JsonElement

internal object CommitBranchesParser : (JsonElement, CallContext) -> List<BranchInfo> {
    override fun invoke(json: JsonElement, context: CallContext): List<BranchInfo> =
        parse_List_BranchInfo(json, context)
}
