/*
 * Writes one conflicting GitMergedFile as a JSON value through jsonify_GitMergedFile. The
 * modified-file writer makes the same call, and this writer uses the outer serializer's registry.
 */
package circlet.client.api.impl

import circlet.client.api.GitMergedFile
import runtime.json.JsonArrayBuilderContext
import runtime.json.JsonValueBuilderContext

internal class JsonifyGitMergeResultConflictFile(private val file: GitMergedFile, private val `outer`: JsonifyGitMergeResultConflictFiles, private val `context`: JsonArrayBuilderContext): (JsonValueBuilderContext)->Unit {
    override fun invoke(jsonValueBuilderContext: JsonValueBuilderContext) {
        jsonValueBuilderContext.value {
            jsonify_GitMergedFile(file, this, outer.registry)
        }
    }
}
