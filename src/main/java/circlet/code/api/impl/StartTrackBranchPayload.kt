/*
 * Writes a start-tracking request as JSON with projectKey, reviewId, repository and branch. Only
 * the project key goes through a jsonify helper, while the three strings are put directly.
 */
package circlet.code.api.impl

import circlet.client.api.ProjectKey
import runtime.json.JsonBuilderContext

internal class StartTrackBranchPayload(
    private val proxy: CodeReviewServiceProxy,
    private val projectKey: ProjectKey?,
    private val reviewId: String,
    private val repository: String,
    private val branch: String,
) : (JsonBuilderContext) -> Unit {
    override fun invoke(builder: JsonBuilderContext) {
        builder.putValue("projectKey") {
            value {
                // A null projectKey leaves the value block empty.
                if (projectKey != null) {
                    jsonify_ProjectKey(projectKey, this, proxy._service.registry)
                }
            }
        }
        builder.put("reviewId", reviewId)
        builder.put("repository", repository)
        builder.put("branch", branch)
    }
}
