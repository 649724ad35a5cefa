/*
 * Writes the lines of a plain discussion snippet into a JSON array, adding one element per line,
 * each serialized by jsonify_CodeLine with the given registry.
 */
package circlet.code.api.impl

import circlet.client.api.CodeDiscussionSnippet
import circlet.platform.api.serialization.ExtendableSerializationRegistry
import runtime.json.JsonArrayBuilderContext

internal class CodeDiscussionPlainSnippetWriter (val snippet: CodeDiscussionSnippet,
                                                 val registry: ExtendableSerializationRegistry) : (JsonArrayBuilderContext) -> Unit {
    override fun invoke(ab: JsonArrayBuilderContext) {
        // The snippet must be a PlainSnippet, because any other subtype makes this cast throw
        // ClassCastException before anything is written.
        for (it in (snippet as CodeDiscussionSnippet.PlainSnippet).lines) { ab.pushValue { value { jsonify_CodeLine(it, this, registry) } } }
    }
}
