/*
 * Writes an FTS_Profile's snippets into a JSON array, one pushed value per snippet. Each value is
 * serialized by jsonify_FTS_Snippet with the held registry.
 */
package circlet.client.api.impl

import circlet.client.api.FTS_Profile
import circlet.platform.api.serialization.ExtendableSerializationRegistry
import runtime.json.JsonArrayBuilderContext

internal class JsonifyFtsProfileSnippets(
    private val profile: FTS_Profile,
    private val registry: ExtendableSerializationRegistry
) : (JsonArrayBuilderContext) -> Unit {
    /**
     * Each run pushes all current snippets again, so invoking twice on one builder writes every
     * snippet twice.
     */
    override fun invoke(arrayBuilder: JsonArrayBuilderContext) {
        for (snippet in profile.snippets) {
            arrayBuilder.pushValue {
                value {
                    jsonify_FTS_Snippet(snippet, this, registry)
                }
            }
        }
    }
}
