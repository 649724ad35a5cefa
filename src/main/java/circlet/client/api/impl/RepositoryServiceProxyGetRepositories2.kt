/*
 * Turns a JSON response into a list of PR_ProjectRepos by passing the element and call context to
 * parse_List_PR_ProjectRepos.
 */
package circlet.client.api.impl

import circlet.client.api.PR_ProjectRepos
import circlet.platform.api.CallContext
import runtime.json.JsonElement

object RepositoryServiceProxyGetRepositories2 : Function2<JsonElement, CallContext, List<PR_ProjectRepos>> {
    override fun invoke(json: JsonElement, context: CallContext): List<PR_ProjectRepos> = parse_List_PR_ProjectRepos(json, context)
}
