/*
 * Parses the JSON response of a lookup by project key into a PR_ProjectFull, using the same
 * parse_PR_ProjectFull as the id lookup.
 */
package circlet.client.api.impl

import circlet.client.api.PR_ProjectFull
import circlet.platform.api.CallContext
import runtime.json.JsonElement

internal object FullProjectByKeyParser : (JsonElement, CallContext) -> PR_ProjectFull {
    override fun invoke(json: JsonElement, ctx: CallContext): PR_ProjectFull = parse_PR_ProjectFull(json, ctx)
}
