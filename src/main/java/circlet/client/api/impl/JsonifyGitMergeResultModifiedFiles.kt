/*
 * Serializes the modifiedFiles of a GitMergeResult into a JSON array. It pushes one
 * JsonifyGitMergeResultModifiedFile per entry, in list order.
 */
package circlet.client.api.impl

import circlet.client.api.GitMergeResult
import circlet.platform.api.serialization.ExtendableSerializationRegistry
import runtime.json.JsonArrayBuilderContext

internal class JsonifyGitMergeResultModifiedFiles(private val result: GitMergeResult, val registry: ExtendableSerializationRegistry): (JsonArrayBuilderContext)->Unit {
    override fun invoke(jsonArrayBuilderContext: JsonArrayBuilderContext) {
        // With no modified files, nothing is pushed.
        for (file in result.modifiedFiles) {
            jsonArrayBuilderContext.pushValue(JsonifyGitMergeResultModifiedFile(file, this, jsonArrayBuilderContext))
        }
    }
}
