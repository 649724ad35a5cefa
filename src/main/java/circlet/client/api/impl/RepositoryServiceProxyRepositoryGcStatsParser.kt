/*
 * Converts a JSON response element into PR_RepositoryGcStats by handing it, with the call context,
 * to parse_PR_RepositoryGcStats; the singleton keeps no state.
 */
package circlet.client.api.impl

object RepositoryServiceProxyRepositoryGcStatsParser : Function2<runtime.json.JsonElement, circlet.platform.api.CallContext, circlet.client.api.PR_RepositoryGcStats> {
    override fun invoke(json: runtime.json.JsonElement, context: circlet.platform.api.CallContext): circlet.client.api.PR_RepositoryGcStats {
        return parse_PR_RepositoryGcStats(json, context)
    }
}
