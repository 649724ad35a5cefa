/*
 * Maps a response JSON element to PR_RepositoryInfoFull by passing it and the call context
 * straight to parse_PR_RepositoryInfoFull, with no state of its own.
 */
package circlet.client.api.impl

object RepositoryServiceProxyRepositoryInfoParser : Function2<runtime.json.JsonElement, circlet.platform.api.CallContext, circlet.client.api.PR_RepositoryInfoFull> {
    override fun invoke(json: runtime.json.JsonElement, context: circlet.platform.api.CallContext): circlet.client.api.PR_RepositoryInfoFull {
        return parse_PR_RepositoryInfoFull(json, context)
    }
}
