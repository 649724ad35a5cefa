/*
 * Function object that turns a getInlineDiff JSON response into an InlineDiff by handing
 * everything to parse_InlineDiff with the call context.
 */
package circlet.client.api.impl

import circlet.client.api.InlineDiff
import circlet.platform.api.CallContext
import runtime.json.JsonElement

// Parses the getInlineDiff response.
internal object InlineDiffParser : (JsonElement, CallContext) -> InlineDiff {
    override operator fun invoke(json: JsonElement, context: CallContext): InlineDiff = parse_InlineDiff(json,
        context)
}
