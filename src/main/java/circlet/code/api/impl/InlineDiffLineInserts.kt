/*
 * Acts as a (JsonArrayBuilderContext) -> Unit callback that writes a list of inserted TextRange
 * values as a JSON array, one element per range in list order, each produced by jsonify_TextRange.
 */
package circlet.code.api.impl

import circlet.platform.api.serialization.ExtendableSerializationRegistry
import runtime.code.InlineDiffLine
import runtime.json.JsonArrayBuilderContext
import runtime.json.JsonBuilderContext
import runtime.text.TextRange

internal class InlineDiffLineInserts(
    private val inserts: List<TextRange>,
    private val context: JsonBuilderContext,
    private val line: InlineDiffLine,
    private val registry: ExtendableSerializationRegistry
) : (JsonArrayBuilderContext) -> Unit {
    override fun invoke(builder: JsonArrayBuilderContext) {
        // An empty list pushes nothing, so the array comes out empty.
        for (insert in inserts) {
            builder.pushValue {
                value { jsonify_TextRange(insert, this, registry) }
            }
        }
    }
}
