/*
 * Writes every line of an InlineDiff into a JSON array, one element per line, keeping list order.
 */
package circlet.client.api.impl

import circlet.client.api.InlineDiff
import circlet.platform.api.serialization.ExtendableSerializationRegistry
import runtime.json.JsonArrayBuilderContext

internal class InlineDiffLinesLambda(val diff: InlineDiff, val registry: ExtendableSerializationRegistry) : Function1<JsonArrayBuilderContext, Unit> {
    override fun invoke(array: JsonArrayBuilderContext) {
        for (el in diff.lines) {
            array.pushValue {
                // Each line is serialized as a nested value by jsonify_InlineDiffLine, sharing
                // this registry.
                value { el.jsonify_InlineDiffLine(this, registry) }
            }
        }
    }
}
