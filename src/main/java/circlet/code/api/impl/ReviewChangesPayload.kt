/*
 * Builds a request body like ReviewChangesHttpPayload, but the project goes under the key
 * "project" and revisions are full RevisionInReview entries rather than identifiers.
 */
package circlet.code.api.impl

import circlet.client.api.ProjectKey
import circlet.client.api.RevisionInReview
import runtime.json.JsonBuilderContext

internal fun CodeReviewServiceProxy.ReviewChangesPayload(
    projectKey: ProjectKey?,
    reviewId: String,
    revisions: List<RevisionInReview>
): JsonBuilderContext.() -> Unit = {
    putValue("project") {
        value {
            // A null projectKey leaves this value block empty, though putValue is still called for
            // the key.
            if (projectKey != null) {
                jsonify_ProjectKey(projectKey, this, this@ReviewChangesPayload.__service.registry)
            }
        }
    }
    put("reviewId", reviewId)
    putArray("revisions") {
        for (`item` in revisions) {
            pushValue {
                value { jsonify_RevisionInReview(`item`, this, this@ReviewChangesPayload.__service.registry) }
            }
        }
    }
}
