/*
 * Parses a JSON element into a list of ReviewChangeReadingState by passing it, with the call
 * context, to parse_List_ReviewChangeReadingState.
 */
package circlet.code.api.impl

import circlet.client.api.ReviewChangeReadingState
import circlet.platform.api.CallContext
import runtime.json.JsonElement

object ReviewChangeReadingStatesParser : Function2<JsonElement, CallContext, List<ReviewChangeReadingState>> {
    override fun invoke(json: JsonElement,
                        context: CallContext): List<ReviewChangeReadingState> = parse_List_ReviewChangeReadingState(json, context)
}
