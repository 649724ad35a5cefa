package circlet.code.api.impl

import circlet.client.api.CodeLine
import circlet.platform.api.serialization.ExtendableSerializationRegistry
import runtime.code.SyntaxMarkup
import runtime.json.JsonArrayBuilderContext
import runtime.json.JsonBuilderContext

// Writes each syntax markup of a code line as an object element of a JSON array.
class CodeLineSyntaxLambda(
    private val syntax: List<SyntaxMarkup>,
    private val context: JsonBuilderContext,
    private val line: CodeLine,
    private val registry: ExtendableSerializationRegistry
) : Function1<JsonArrayBuilderContext, Unit> {
    override fun invoke(receiver: JsonArrayBuilderContext) {
        // One element per markup, in list order; an empty list pushes nothing.
        syntax.forEach { markup ->
            receiver.pushValue {
                value {
                    // Here this is the element's own object builder, not the array receiver.
                    jsonify_SyntaxMarkup(markup, this, registry)
                }
            }
        }
    }
}
