/*
 * Parses a RepositoryUrl response element into RepositoryUrls by delegating to
 * parse_RepositoryUrls with the call context, keeping no state.
 */
package circlet.client.api.impl

object RepositoryServiceProxyRepositoryUrlParser : Function2<runtime.json.JsonElement, circlet.platform.api.CallContext, circlet.client.api.RepositoryUrls> {
    override fun invoke(json: runtime.json.JsonElement, context: circlet.platform.api.CallContext): circlet.client.api.RepositoryUrls {
        return parse_RepositoryUrls(json, context)
    }
}
