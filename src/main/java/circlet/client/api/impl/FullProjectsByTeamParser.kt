/*
 * Parses the JSON response listing a team's projects into an array of PR_ProjectFull, sharing
 * parse_Array_PR_ProjectFull with the member lookup.
 */
package circlet.client.api.impl

import circlet.client.api.PR_ProjectFull
import circlet.platform.api.CallContext
import runtime.json.JsonElement

internal object FullProjectsByTeamParser : (JsonElement, CallContext) -> Array<PR_ProjectFull> {
    override fun invoke(json: JsonElement, ctx: CallContext): Array<PR_ProjectFull> = parse_Array_PR_ProjectFull(json, ctx)
}
