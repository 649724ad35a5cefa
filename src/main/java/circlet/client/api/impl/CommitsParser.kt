/*
 * Converts a JSON response into a list of GitCommitInfo through parse_List_GitCommitInfo, passing
 * the call context along.
 */
package circlet.client.api.impl

import circlet.client.api.GitCommitInfo
import circlet.platform.api.CallContext
import runtime.json.JsonElement

internal object CommitsParser : (JsonElement, CallContext) -> List<GitCommitInfo> {
    override fun invoke(json: JsonElement, context: CallContext): List<GitCommitInfo> =
        parse_List_GitCommitInfo(json, context)
}
