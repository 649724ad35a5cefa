/*
 * Stateless parser that turns a JSON response into location suggestions by delegating to
 * parse_Array_LocationSuggestion with the call context.
 */
package circlet.meetings.api.impl

import circlet.meetings.LocationSuggestion
import circlet.platform.api.CallContext
import runtime.json.JsonElement

internal object SuggestLocationsParser : (JsonElement, CallContext) -> Array<LocationSuggestion> {
    override operator fun invoke(json: JsonElement, context: CallContext) =
        json.parse_Array_LocationSuggestion(context)
}
