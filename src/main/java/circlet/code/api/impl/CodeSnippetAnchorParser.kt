/*
 * A singleton function value that hands JSON and its call context to parse_CodeSnippetAnchor.
 */
package circlet.code.api.impl

import circlet.code.api.CodeSnippetAnchor
import circlet.platform.api.CallContext
import runtime.json.JsonElement

object CodeSnippetAnchorParser : Function2<JsonElement, CallContext, CodeSnippetAnchor> {
    override fun invoke(json: JsonElement, context: CallContext): CodeSnippetAnchor {
        // Pure delegation, with no checks here.
        return parse_CodeSnippetAnchor(json, context)
    }
}
