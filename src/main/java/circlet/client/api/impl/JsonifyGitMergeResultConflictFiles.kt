/*
 * Serializes the conflictFiles of a GitMergeResult into a JSON array, one
 * JsonifyGitMergeResultConflictFile per entry. JsonifyGitMergeResultModifiedFiles handles
 * modifiedFiles.
 */
package circlet.client.api.impl

import circlet.client.api.GitMergeResult
import circlet.platform.api.serialization.ExtendableSerializationRegistry
import runtime.json.JsonArrayBuilderContext

/**
 * The registry is public so that each per-file writer can reach it through outer.
 */
internal class JsonifyGitMergeResultConflictFiles(private val result: GitMergeResult, val registry: ExtendableSerializationRegistry): (JsonArrayBuilderContext)->Unit {
    override fun invoke(jsonArrayBuilderContext: JsonArrayBuilderContext) {
        for (file in result.conflictFiles) {
            jsonArrayBuilderContext.pushValue(JsonifyGitMergeResultConflictFile(file, this, jsonArrayBuilderContext))
        }
    }
}
