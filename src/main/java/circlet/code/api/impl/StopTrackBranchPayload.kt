/*
 * Builds a JSON request body from a project key, review id, repository and branch. The proxy is
 * needed only for its service registry, which the project key serializer uses.
 */
package circlet.code.api.impl

import circlet.client.api.ProjectKey
import runtime.json.JsonBuilderContext

internal class StopTrackBranchPayload(
    val proxy: CodeReviewServiceProxy,
    val projectKey: ProjectKey, 
    private val reviewId: String, 
    private val repository: String, 
    private val branch: String
) : Function1<JsonBuilderContext, Unit> {
        override fun invoke(p1: JsonBuilderContext) = p1.run { 
                // The project key is written as a nested value by jsonify_ProjectKey, while the
                // three strings are written directly as fields.
                putValue("projectKey") { value { jsonify_ProjectKey(projectKey, this, proxy.__service.registry) } }
                put("reviewId", reviewId)
                put("repository", repository)
                put("branch", branch)
                }
}
