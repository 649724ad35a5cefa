/*
 * Writes each LocationSuggestion as one element of a JSON array via a JsonLocationSuggestionValue
 * that reads the registry from this parent.
 */
package circlet.meetings.api.impl

import circlet.meetings.LocationSuggestion
import circlet.platform.api.serialization.ExtendableSerializationRegistry
import runtime.json.JsonArrayBuilderContext

internal class JsonLocationSuggestionArray(val suggestions: Array<LocationSuggestion>,
                                 val registry: ExtendableSerializationRegistry) : (JsonArrayBuilderContext) -> Unit {

    override fun invoke(receiver: JsonArrayBuilderContext) {
        // Pushes in array order, and an empty array pushes nothing.
        suggestions.forEach { suggestion ->
            receiver.pushValue(JsonLocationSuggestionValue(suggestion, this, receiver))
        }
    }
}
