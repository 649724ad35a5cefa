/*
 * Fills a JSON array with a code snippet's lines, one pushed value per line, each built by
 * UnfurlDetailsCodeLineLambda, which reads the registry back through this object.
 */
package circlet.code.api.impl

import circlet.code.api.UnfurlDetailsCodeSnippet
import circlet.platform.api.serialization.ExtendableSerializationRegistry

import runtime.json.JsonArrayBuilderContext

internal class JsonifyUnfurlDetailsCodeSnippetLambda(
    private val snippet: UnfurlDetailsCodeSnippet,
    val registry: ExtendableSerializationRegistry
                                                         ) : Function1<JsonArrayBuilderContext, Unit> {
    override fun invoke(receiver: JsonArrayBuilderContext): Unit {
        // Lines keep snippet order, and an empty snippet pushes nothing.
        for (line in snippet.lines) {
            receiver.pushValue(UnfurlDetailsCodeLineLambda(line, this, receiver))
        }
    }
}
