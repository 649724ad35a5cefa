/*
 * Converts a JSON response into CodeReviewDetailedInfo by delegating to
 * parse_CodeReviewDetailedInfo with the call context.
 */
package circlet.code.api.impl

import circlet.client.api.CodeReviewDetailedInfo
import circlet.platform.api.CallContext
import runtime.json.JsonElement

internal val ReviewDetailsParser: (JsonElement, CallContext) -> CodeReviewDetailedInfo = { json, context ->
    parse_CodeReviewDetailedInfo(json, context)
}
