/*
 * Converts a JSON response into a list of ChangeInReview by delegating to
 * parse_List_ChangeInReview.
 */
package circlet.code.api.impl

import circlet.client.api.ChangeInReview
import circlet.platform.api.CallContext
import runtime.json.JsonElement

internal val ReviewChangesHttpParser: (JsonElement, CallContext) -> List<ChangeInReview> = { json, context ->
    parse_List_ChangeInReview(json, context)
}
