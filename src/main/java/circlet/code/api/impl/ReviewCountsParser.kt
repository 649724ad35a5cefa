/*
 * Converts a JSON response into ReviewCounts by delegating to parse_ReviewCounts with the call
 * context.
 */
package circlet.code.api.impl

import circlet.client.api.ReviewCounts
import circlet.platform.api.CallContext
import runtime.json.JsonElement

internal val ReviewCountsParser: (JsonElement, CallContext) -> ReviewCounts = { json, context ->
    parse_ReviewCounts(json, context)
}
