/*
 * Acts as a (JsonArrayBuilderContext) -> Unit callback that writes a list of deleted TextRange
 * values as a JSON array, one element per range in list order, each produced by jsonify_TextRange.
 */
package circlet.code.api.impl

import circlet.platform.api.serialization.ExtendableSerializationRegistry
import runtime.code.InlineDiffLine
import runtime.json.JsonArrayBuilderContext
import runtime.json.JsonBuilderContext
import runtime.text.TextRange

internal class InlineDiffLineDeletes(
    private val deletes: List<TextRange>,
    private val context: JsonBuilderContext,
    private val line: InlineDiffLine,
    private val registry: ExtendableSerializationRegistry
) : (JsonArrayBuilderContext) -> Unit {
    override fun invoke(builder: JsonArrayBuilderContext) {
        // An empty list pushes nothing, so the array comes out empty.
        for (delete in deletes) {
            builder.pushValue {
                value { jsonify_TextRange(delete, this, registry) }
            }
        }
    }
}
