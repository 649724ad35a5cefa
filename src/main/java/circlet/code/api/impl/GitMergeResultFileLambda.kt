/*
 * Serializes one GitMergedFile as a single JSON array value, taking the serialization registry
 * from the enclosing GitMergeResultLambda and passing both to jsonify_GitMergedFile.
 */
package circlet.code.api.impl

import circlet.client.api.GitMergedFile
import runtime.json.JsonArrayBuilderContext
import runtime.json.JsonValueBuilderContext

class GitMergeResultFileLambda(private val file: GitMergedFile, private val outer : GitMergeResultLambda, private val context : JsonArrayBuilderContext) : Function1<JsonValueBuilderContext, Unit> {
    override fun invoke(receiver : JsonValueBuilderContext) : Unit {

        receiver.value {
            jsonify_GitMergedFile(file, this, outer.registry)
        }
    }
}
