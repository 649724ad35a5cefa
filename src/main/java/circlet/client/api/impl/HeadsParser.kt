/*
 * Function object that turns a getHeads JSON response into GitBranchList items by handing
 * everything to parse_List_GitBranchList with the call context.
 */
package circlet.client.api.impl

import circlet.client.api.GitBranchList
import circlet.platform.api.CallContext
import runtime.json.JsonElement

// Parses the getHeads response.
internal object HeadsParser : (JsonElement, CallContext) -> List<GitBranchList> {
    override operator fun invoke(json: JsonElement, context: CallContext): List<GitBranchList> =
        parse_List_GitBranchList(json, context)
}
