/*
 * Builds the JSON value for one CodeLine of a snippet: when invoked with a value builder context,
 * it sets the value with jsonify_CodeLine, using the registry of the enclosing snippet lambda.
 */
package circlet.code.api.impl

import circlet.client.api.CodeLine

import runtime.json.JsonArrayBuilderContext
import runtime.json.JsonValueBuilderContext

internal class UnfurlDetailsCodeLineLambda(
    private val line: CodeLine,
    private val outer: JsonifyUnfurlDetailsCodeSnippetLambda,
    private val context: JsonArrayBuilderContext
                                              ) : Function1<JsonValueBuilderContext, Unit> {
    override fun invoke(receiver: JsonValueBuilderContext): Unit {
        receiver.value { jsonify_CodeLine(line, this, outer.registry) }
    }
}
