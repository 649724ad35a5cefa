/*
 * Stateless parser that converts a URL-patterns response into RepositoryUrls by delegating to
 * parse_RepositoryUrls with the given call context.
 */
package circlet.client.api.impl

import circlet.client.api.RepositoryUrls
import circlet.platform.api.CallContext
import runtime.json.JsonElement

private object GetRepoUrlPatternsParser : (JsonElement, CallContext) -> RepositoryUrls {
    override fun invoke(json: JsonElement, context: CallContext): RepositoryUrls =
        parse_RepositoryUrls(json, context)
}
