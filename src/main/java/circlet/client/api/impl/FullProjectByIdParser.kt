/*
 * Parses the JSON response of a lookup by id into a PR_ProjectFull through parse_PR_ProjectFull
 * and the call context.
 */
package circlet.client.api.impl

import circlet.client.api.PR_ProjectFull
import circlet.platform.api.CallContext
import runtime.json.JsonElement

internal object FullProjectByIdParser : (JsonElement, CallContext) -> PR_ProjectFull {
    override fun invoke(json: JsonElement, ctx: CallContext): PR_ProjectFull = parse_PR_ProjectFull(json, ctx)
}
