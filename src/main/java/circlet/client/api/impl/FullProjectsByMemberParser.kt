/*
 * Parses the JSON response listing a member's projects into an array of PR_ProjectFull, using
 * parse_Array_PR_ProjectFull and the call context.
 */
package circlet.client.api.impl

import circlet.client.api.PR_ProjectFull
import circlet.platform.api.CallContext
import runtime.json.JsonElement

internal object FullProjectsByMemberParser : (JsonElement, CallContext) -> Array<PR_ProjectFull> {
    override fun invoke(json: JsonElement, ctx: CallContext): Array<PR_ProjectFull> = parse_Array_PR_ProjectFull(json, ctx)
}
