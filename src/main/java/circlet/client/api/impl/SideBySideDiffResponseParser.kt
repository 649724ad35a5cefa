/*
 * Parses a side-by-side diff response from JSON into SideBySideDiff by delegating to
 * parse_SideBySideDiff with the call context.
 */
package circlet.client.api.impl

import circlet.client.api.SideBySideDiff
import circlet.platform.api.CallContext
import runtime.json.JsonElement

internal object SideBySideDiffResponseParser : (JsonElement, CallContext) -> SideBySideDiff {
    override fun invoke(payload: JsonElement, ctx: CallContext): SideBySideDiff {
        return payload.parse_SideBySideDiff(ctx)
    }
}
