/*
 * Serializes the occurrences list of a GitTextOccurrences into a JSON array, one
 * JsonifyGitTextOccurrence per item. Each item writer reaches the registry through this object.
 */
package circlet.client.api.impl

import circlet.client.api.GitTextOccurrences
import circlet.platform.api.serialization.ExtendableSerializationRegistry
import runtime.json.JsonArrayBuilderContext

internal class JsonifyGitTextOccurrences(private val occurrences: GitTextOccurrences, val registry: ExtendableSerializationRegistry): (JsonArrayBuilderContext)->Unit {
    override fun invoke(jsonArrayBuilderContext: JsonArrayBuilderContext) {
        // Items are pushed in list order.
        for (occurrence in occurrences.occurrences) {
            jsonArrayBuilderContext.pushValue(JsonifyGitTextOccurrence(occurrence, this, jsonArrayBuilderContext))
        }
    }
}
