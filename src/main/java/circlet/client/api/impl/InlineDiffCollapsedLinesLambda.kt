/*
 * Writes each collapsed-line range of an InlineDiff into a JSON array, one element per range in
 * list order.
 */
package circlet.client.api.impl

import circlet.client.api.InlineDiff
import circlet.platform.api.serialization.ExtendableSerializationRegistry
import runtime.json.JsonArrayBuilderContext

internal class InlineDiffCollapsedLinesLambda(val diff: InlineDiff, val registry: ExtendableSerializationRegistry) : Function1<JsonArrayBuilderContext, Unit> {
    override fun invoke(array: JsonArrayBuilderContext) {
        for (el in diff.collapsedLines) {
            array.pushValue {
                // Each range is encoded by jsonify_TextRange with the given registry; an empty
                // collapsedLines list leaves the array empty.
                value { el.jsonify_TextRange(this, registry) }
            }
        }
    }
}
