/*
 * Fills one JSON array slot with a single LocationSuggestion, serialized by
 * jsonify_LocationSuggestion using the registry of the parent JsonLocationSuggestionArray.
 */
package circlet.meetings.api.impl

import circlet.meetings.LocationSuggestion
import runtime.json.JsonArrayBuilderContext
import runtime.json.JsonValueBuilderContext

internal class JsonLocationSuggestionValue(private val suggestion: LocationSuggestion, private val parent : JsonLocationSuggestionArray, private val arrayContext: JsonArrayBuilderContext) : (JsonValueBuilderContext) -> Unit {


    override fun invoke(receiver: JsonValueBuilderContext) {
        receiver.value { suggestion.jsonify_LocationSuggestion(this, parent.registry) }
    }
}
