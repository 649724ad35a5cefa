/*
 * Turns a JSON response element into a List of GitDiffSize by passing it and the call context to
 * parse_List_GitDiffSize.
 */
package circlet.client.api.impl

import circlet.client.api.GitDiffSize
import circlet.platform.api.CallContext
import runtime.json.JsonElement

internal object ChangesDiffSizeParser : (JsonElement, CallContext) -> List<GitDiffSize> {
    override fun invoke(json: JsonElement, context: CallContext): List<GitDiffSize> {
        return parse_List_GitDiffSize(
            json,
            context
        )
    }
}
