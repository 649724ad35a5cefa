/*
 * Parses a JSON response into RepoDetails by passing the element and call context to
 * parse_RepoDetails.
 */
package circlet.client.api.impl

import circlet.client.api.RepoDetails
import circlet.platform.api.CallContext
import runtime.json.JsonElement

object RepositoryServiceProxyRepositoryDetails2 : Function2<JsonElement, CallContext, RepoDetails> {
    override fun invoke(json: JsonElement, context: CallContext): RepoDetails = parse_RepoDetails(json, context)
}
