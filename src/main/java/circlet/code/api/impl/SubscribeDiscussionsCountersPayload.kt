/*
 * Builds a JSON request body holding an optional project key and a repository name. The key is
 * serialized through jsonify_ProjectKey using the proxy's service registry.
 */
package circlet.code.api.impl

import circlet.client.api.ProjectKey
import runtime.json.JsonBuilderContext

internal class SubscribeDiscussionsCountersPayload(
    private val proxy: CodeReviewServiceProxy,
    private val key: ProjectKey?, 
    private val repository: String
) : Function1<JsonBuilderContext, Unit> {
        override fun invoke(p1: JsonBuilderContext) = p1.run { 
                putValue("key") { value { key?.let { jsonify_ProjectKey(it, this, proxy.__service.registry) } } }
                put("repository", repository)
                }
}
