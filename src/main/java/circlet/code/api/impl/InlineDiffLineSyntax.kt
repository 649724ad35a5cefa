/*
 * Acts as a (JsonArrayBuilderContext) -> Unit callback that writes a list of SyntaxMarkup entries
 * as a JSON array, one element per entry in list order, each produced by jsonify_SyntaxMarkup with
 * the given registry.
 */
package circlet.code.api.impl

import circlet.platform.api.serialization.ExtendableSerializationRegistry
import runtime.code.InlineDiffLine
import runtime.code.SyntaxMarkup
import runtime.json.JsonArrayBuilderContext
import runtime.json.JsonBuilderContext

internal class InlineDiffLineSyntax(
    private val syntax: List<SyntaxMarkup>,
    private val context: JsonBuilderContext,
    private val line: InlineDiffLine,
    private val registry: ExtendableSerializationRegistry
) : (JsonArrayBuilderContext) -> Unit {
    override fun invoke(builder: JsonArrayBuilderContext) {
        // An empty list pushes nothing, so the array comes out empty.
        for (markup in syntax) {
            builder.pushValue {
                value { jsonify_SyntaxMarkup(markup, this, registry) }
            }
        }
    }
}
