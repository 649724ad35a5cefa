/*
 * Writes one modified GitMergedFile as a JSON value through jsonify_GitMergedFile. Modified and
 * conflicting files go through this same call.
 */
package circlet.client.api.impl

import circlet.client.api.GitMergedFile
import runtime.json.JsonArrayBuilderContext
import runtime.json.JsonValueBuilderContext

internal class JsonifyGitMergeResultModifiedFile(private val file: GitMergedFile, private val `outer`: JsonifyGitMergeResultModifiedFiles, private val `context`: JsonArrayBuilderContext): (JsonValueBuilderContext)->Unit {
    override fun invoke(jsonValueBuilderContext: JsonValueBuilderContext) {
        jsonValueBuilderContext.value {
            jsonify_GitMergedFile(file, this, outer.registry)
        }
    }
}
