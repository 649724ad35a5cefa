/*
 * Turns a line's syntax markup list into a JSON array, pushing one element per markup entry in
 * list order.
 */
package circlet.client.api.impl

import circlet.platform.api.serialization.ExtendableSerializationRegistry
import runtime.code.InlineDiffLine
import runtime.code.SyntaxMarkup
import runtime.json.JsonArrayBuilderContext
import runtime.json.JsonBuilderContext

internal class InlineDiffLineSyntaxLambda(
    val syntax: List<SyntaxMarkup>,
    val context: JsonBuilderContext,
    val line: InlineDiffLine,
    val registry: ExtendableSerializationRegistry
) : Function1<JsonArrayBuilderContext, Unit> {
    /**
     * Runs when the array builder calls this function; each entry goes through
     * jsonify_SyntaxMarkup with the registry, and an empty syntax list adds nothing.
     */
    override fun invoke(array: JsonArrayBuilderContext) {
        for (el in syntax) {
            array.pushValue {
                value { el.jsonify_SyntaxMarkup(this, registry) }
            }
        }
    }
}
