/*
 * Writes an FTS_Team's snippets into a JSON array, one pushed value per snippet. Each value is
 * serialized by jsonify_FTS_Snippet through the held registry.
 */
package circlet.client.api.impl

import circlet.client.api.FTS_Team
import circlet.platform.api.serialization.ExtendableSerializationRegistry
import runtime.json.JsonArrayBuilderContext

internal class JsonifyFtsTeamSnippets(
    private val team: FTS_Team,
    private val registry: ExtendableSerializationRegistry
) : (JsonArrayBuilderContext) -> Unit {
    override fun invoke(arrayBuilder: JsonArrayBuilderContext) {
        // An empty snippets collection leaves the builder untouched. Order otherwise follows
        // team.snippets iteration.
        for (snippet in team.snippets) {
            arrayBuilder.pushValue {
                value {
                    jsonify_FTS_Snippet(snippet, this, registry)
                }
            }
        }
    }
}
