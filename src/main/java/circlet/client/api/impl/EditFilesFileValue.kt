/*
 * Writes one String-to-GitFileContent pair from the edit-files list as a single JSON array
 * element. It reaches the registry through the owning array writer's payload and proxy.
 */
package circlet.client.api.impl

import circlet.client.api.GitFileContent
import kotlin.Pair
import runtime.json.JsonArrayBuilderContext
import runtime.json.JsonValueBuilderContext

internal class EditFilesFileValue(val pair: Pair<String, GitFileContent?>, val files: EditFilesFilesArray, val arrayContext: JsonArrayBuilderContext) : Function1<JsonValueBuilderContext, Unit> {
    override fun invoke(valueBuilder: JsonValueBuilderContext) {
        valueBuilder.value {
            // The content half of the pair may be null, and the pair is passed to the
            // nullable-content jsonify function as it is.
            jsonify_Pair_String_GitFileContentNullable(this@EditFilesFileValue.pair, this, this@EditFilesFileValue.files.payload.proxy.__service.registry)
        }
    }
}
