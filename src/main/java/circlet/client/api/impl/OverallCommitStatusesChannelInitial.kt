/*
 * Parses the first JSON payload of the overall commit statuses channel into a list of
 * OverallCommitStatus, using the given call context.
 */
package circlet.client.api.impl

import circlet.client.api.OverallCommitStatus
import circlet.platform.api.CallContext
import runtime.json.JsonElement

internal object OverallCommitStatusesChannelInitial : (JsonElement, CallContext) -> List<OverallCommitStatus> {
    override fun invoke(payload: JsonElement, ctx: CallContext): List<OverallCommitStatus> {
        return payload.parse_List_OverallCommitStatus(ctx)
    }
}
