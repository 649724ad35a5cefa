/*
 * Parses the getMergeInlineDiff response with the same parse_InlineDiff that InlineDiffParser
 * uses, so both calls yield the same InlineDiff shape.
 */
package circlet.client.api.impl

import circlet.client.api.InlineDiff
import circlet.platform.api.CallContext
import runtime.json.JsonElement

// Parses the getMergeInlineDiff response.
internal object MergeInlineDiffParser : (JsonElement, CallContext) -> InlineDiff {
    override operator fun invoke(json: JsonElement, context: CallContext): InlineDiff = parse_InlineDiff(json,
        context)
}
