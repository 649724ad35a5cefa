/*
 * Parses a JSON response into GitCommitChanges by passing the element and call context to
 * parse_GitCommitChanges.
 */
package circlet.client.api.impl

import circlet.client.api.GitCommitChanges
import circlet.platform.api.CallContext
import runtime.json.JsonElement

internal object CommitChangesParser : (JsonElement, CallContext) -> GitCommitChanges {
    override fun invoke(json: JsonElement, context: CallContext): GitCommitChanges =
        parse_GitCommitChanges(json, context)
}
