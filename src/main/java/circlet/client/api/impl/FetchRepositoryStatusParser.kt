/*
 * Stateless parser for a fetch-status response: it passes the JSON element and call context to
 * parse_RepositoryFetchStatus and returns that result.
 */
package circlet.client.api.impl

import circlet.client.api.RepositoryFetchStatus
import circlet.platform.api.CallContext
import runtime.json.JsonElement

private object FetchRepositoryStatusParser : (JsonElement, CallContext) -> RepositoryFetchStatus {
    override fun invoke(json: JsonElement, context: CallContext): RepositoryFetchStatus =
        parse_RepositoryFetchStatus(json, context)
}
