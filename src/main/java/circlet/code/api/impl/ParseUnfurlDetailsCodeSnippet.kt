/*
 * Reads an UnfurlDetailsCodeSnippet from a JsonElement by delegating to
 * parse_UnfurlDetailsCodeSnippet, exposed as a reusable Function2 singleton.
 */
package circlet.code.api.impl

import circlet.code.api.UnfurlDetailsCodeSnippet
import circlet.platform.api.CallContext
import kotlin.jvm.functions.Function2
import runtime.json.JsonElement

@Suppress("Unused")
internal object ParseUnfurlDetailsCodeSnippet : Function2<JsonElement, CallContext, UnfurlDetailsCodeSnippet?> {
    /**
     * Returns the delegate's nullable result without further checks.
     */
    override fun invoke(json: JsonElement, context: CallContext): UnfurlDetailsCodeSnippet? = parse_UnfurlDetailsCodeSnippet(json, context)
}
