/*
 * Turns a list of deleted text ranges into a JSON array, pushing one element per range in list
 * order.
 */
package circlet.client.api.impl

import circlet.platform.api.serialization.ExtendableSerializationRegistry
import runtime.code.InlineDiffLine
import runtime.json.JsonArrayBuilderContext
import runtime.json.JsonBuilderContext
import runtime.text.TextRange

internal class InlineDiffLineDeletesLambda(
    val deletes: List<TextRange>,
    val context: JsonBuilderContext,
    val line: InlineDiffLine,
    val registry: ExtendableSerializationRegistry
) : Function1<JsonArrayBuilderContext, Unit> {
    /**
     * Runs when the array builder calls this function; each range goes through jsonify_TextRange
     * with the registry, and an empty deletes list adds nothing.
     */
    override fun invoke(array: JsonArrayBuilderContext) {
        for (el in deletes) {
            array.pushValue {
                value { el.jsonify_TextRange(this, registry) }
            }
        }
    }
}
