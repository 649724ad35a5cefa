/*
 * Converts a JSON response into RepoAdminFeatures by passing the element and call context to
 * parse_RepoAdminFeatures.
 */
package circlet.client.api.impl

import circlet.client.api.RepoAdminFeatures
import circlet.platform.api.CallContext
import runtime.json.JsonElement

object RepositoryServiceProxyRepositoryAdminFeatures2 : Function2<JsonElement, CallContext, RepoAdminFeatures> {
    override fun invoke(json: JsonElement, context: CallContext): RepoAdminFeatures = parse_RepoAdminFeatures(json, context)
}
