/*
 * Fills a JSON array from a FileContent. Each call to invoke pushes one value per line, and
 * jsonify_CodeLine writes each value using the held registry.
 */
package circlet.client.api.impl

import circlet.client.api.FileContent
import circlet.platform.api.serialization.ExtendableSerializationRegistry
import runtime.json.JsonArrayBuilderContext

internal class JsonifyFileContentLines(
    private val content: FileContent,
    private val registry: ExtendableSerializationRegistry
) : (JsonArrayBuilderContext) -> Unit {
    override fun invoke(arrayBuilder: JsonArrayBuilderContext) {
        for (line in content.lines) {
            // An empty lines collection pushes nothing. The builder is then left with no values.
            arrayBuilder.pushValue {
                value {
                    jsonify_CodeLine(line, this, registry)
                }
            }
        }
    }
}
