/*
 * Fills a JSON array from the GitFile list, one element per item in list order, each written by a
 * GitFileItemWriter.
 */
package circlet.client.api.impl

import circlet.client.api.GitFile
import circlet.platform.api.serialization.ExtendableSerializationRegistry
import runtime.json.JsonArrayBuilderContext

class GitFileListWriter(val list: List<GitFile>, val registry: ExtendableSerializationRegistry) : (JsonArrayBuilderContext) -> Unit {
    override fun invoke(array: JsonArrayBuilderContext) {
        for (item in list) {
            // Passing this lets each item reach the shared registry; an empty list pushes nothing.
            array.pushValue(GitFileItemWriter(item, this, array))
        }
    }
}
