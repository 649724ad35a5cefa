/*
 * Parses a JSON response into a list of OverallCommitStatus by passing it and the call context to
 * parse_List_OverallCommitStatus.
 */
package circlet.client.api.impl

import circlet.client.api.OverallCommitStatus
import circlet.platform.api.CallContext
import runtime.json.JsonElement

internal object OverallCommitStatusesParser : (JsonElement, CallContext) -> List<OverallCommitStatus> {
    override fun invoke(json: JsonElement, context: CallContext): List<OverallCommitStatus> {
        return parse_List_OverallCommitStatus(json, context)
    }
}
