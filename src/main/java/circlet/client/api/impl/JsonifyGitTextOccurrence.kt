/*
 * Writes one GitTextOccurrence as a JSON value. It calls jsonify_GitTextOccurrence with the value
 * block's receiver and the registry of the outer JsonifyGitTextOccurrences.
 */
package circlet.client.api.impl

import circlet.client.api.GitTextOccurrence
import runtime.json.JsonArrayBuilderContext
import runtime.json.JsonValueBuilderContext

internal class JsonifyGitTextOccurrence(private val occurrence: GitTextOccurrence, private val `outer`: JsonifyGitTextOccurrences, private val `context`: JsonArrayBuilderContext): (JsonValueBuilderContext)->Unit {
    override fun invoke(jsonValueBuilderContext: JsonValueBuilderContext) {
        jsonValueBuilderContext.value {
            jsonify_GitTextOccurrence(occurrence, this, outer.registry)
        }
    }
}
