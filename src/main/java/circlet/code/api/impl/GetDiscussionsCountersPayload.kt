/*
 * Builds the request body for discussion counters, writing the project key, repository and each
 * revision in list order, with the key serialised through the proxy's service registry.
 */
package circlet.code.api.impl

import circlet.client.api.ProjectKey
import runtime.json.JsonBuilderContext

internal class GetDiscussionsCountersPayload(
    private val proxy: CodeReviewServiceProxy,
    private val projectKey: ProjectKey?,
    private val repository: String,
    private val revisions: List<String>
) : ((JsonBuilderContext) -> Unit) {
    override fun invoke(jsonContext: JsonBuilderContext) {
        // Written even when projectKey is null, with nothing emitted inside the value.
        jsonContext.putValue("projectKey") {
            value {
                if (projectKey != null) {
                    jsonify_ProjectKey(projectKey, this, proxy._service.registry)
                }
            }
        }
        jsonContext.put("repository", repository)
        jsonContext.putArray("revisions") {
            for (item: String in revisions) {
                push(item)
            }
        }
    }
}
