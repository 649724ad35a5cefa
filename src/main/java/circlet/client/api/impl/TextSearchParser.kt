/*
 * Maps a JSON element and call context to GitTextOccurrences by delegating to
 * parse_GitTextOccurrences.
 */
package circlet.client.api.impl

import circlet.client.api.GitTextOccurrences
import circlet.platform.api.CallContext
import runtime.json.JsonElement

internal object TextSearchParser : (JsonElement, CallContext) -> GitTextOccurrences {
    override fun invoke(it: JsonElement, ctx: CallContext): GitTextOccurrences = parse_GitTextOccurrences(it, ctx)
}
