/*
 * Emits a code line's syntax markup as a JSON array, pushing one value per SyntaxMarkup in list
 * order and filling each one through jsonify_SyntaxMarkup with the stored registry.
 */
package circlet.client.api.impl

import circlet.client.api.CodeLine
import circlet.platform.api.serialization.ExtendableSerializationRegistry
import runtime.code.SyntaxMarkup
import runtime.json.JsonArrayBuilderContext
import runtime.json.JsonBuilderContext

internal class CodeLineSyntaxLambda(
    private val syntax: List<SyntaxMarkup>,
    private val context: JsonBuilderContext,
    private val line: CodeLine,
    private val registry: ExtendableSerializationRegistry
) : Function1<JsonArrayBuilderContext, Unit> {
    override fun invoke(arrayBuilder: JsonArrayBuilderContext) {
        // An empty markup list writes no elements.
        for (markup in syntax) {
            arrayBuilder.pushValue {
                value {
                    markup.jsonify_SyntaxMarkup(this, registry)
                }
            }
        }
    }
}
