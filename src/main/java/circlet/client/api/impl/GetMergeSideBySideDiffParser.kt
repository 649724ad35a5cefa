/*
 * Turns a JSON response element into a SideBySideDiff by passing it and the call context to
 * parse_SideBySideDiff.
 */
package circlet.client.api.impl

import circlet.client.api.SideBySideDiff
import circlet.platform.api.CallContext
import runtime.json.JsonElement

internal object GetMergeSideBySideDiffParser : (JsonElement, CallContext) -> SideBySideDiff {
    override fun invoke(json: JsonElement, context: CallContext): SideBySideDiff {
        return parse_SideBySideDiff(json, context)
    }
}
