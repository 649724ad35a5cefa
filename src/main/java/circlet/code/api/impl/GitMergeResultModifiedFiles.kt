/*
 * Acts as a (JsonArrayBuilderContext) -> Unit callback that writes the modified files of a
 * GitMergeResult as a JSON array, one element per file in list order.
 */
package circlet.code.api.impl

import circlet.client.api.GitMergeResult
import circlet.platform.api.serialization.ExtendableSerializationRegistry
import runtime.json.JsonArrayBuilderContext

private class GitMergeResultModifiedFiles(
    private val result: GitMergeResult,
    private val registry: ExtendableSerializationRegistry
) : (JsonArrayBuilderContext) -> Unit {
    override fun invoke(builder: JsonArrayBuilderContext) {
        for (file in result.modifiedFiles) {
            builder.pushValue {
                // Each element is filled by jsonify_GitMergedFile, which gets the nested value
                // builder and the shared registry.
                value { jsonify_GitMergedFile(file, this, registry) }
            }
        }
    }
}
