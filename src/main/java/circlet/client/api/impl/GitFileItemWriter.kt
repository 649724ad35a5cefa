/*
 * Serializes one GitFile as a single element of a JSON array that GitFileListWriter fills.
 */
package circlet.client.api.impl

import circlet.client.api.GitFile
import runtime.json.JsonArrayBuilderContext
import runtime.json.JsonValueBuilderContext

class GitFileItemWriter(val file: GitFile, val listWriter: GitFileListWriter, val arrayBuilder: JsonArrayBuilderContext) : (JsonValueBuilderContext) -> Unit {
    override fun invoke(valueBuilder: JsonValueBuilderContext) {
        // The serialization registry comes from the owning list writer, not from this item writer.
        valueBuilder.value { jsonify_GitFile(file, this, listWriter.registry) }
    }
}
