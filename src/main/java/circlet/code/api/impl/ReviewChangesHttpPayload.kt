/*
 * Builds the request body for review changes as a JsonBuilderContext lambda, writing projectKey,
 * reviewId and a revisions array of RevisionInReviewIdentifier entries.
 */
package circlet.code.api.impl

import circlet.client.api.ProjectKey
import circlet.client.api.RevisionInReviewIdentifier
import runtime.json.JsonBuilderContext

internal fun CodeReviewServiceProxy.ReviewChangesHttpPayload(
    projectKey: ProjectKey?,
    reviewId: String,
    revisions: List<RevisionInReviewIdentifier>
): JsonBuilderContext.() -> Unit = {
    putValue("projectKey") {
        value {
            // When projectKey is null, putValue still runs but nothing is written inside its value
            // block.
            if (projectKey != null) {
                jsonify_ProjectKey(
                    projectKey,
                    this,
                    this@ReviewChangesHttpPayload.__service.registry
                )
            }
        }
    }
    put("reviewId", reviewId)
    putArray("revisions") {
        for (`item` in revisions) {
            // Each revision is pushed as its own array element, in list order, serialized with the
            // proxy's service registry.
            pushValue {
                value { jsonify_RevisionInReviewIdentifier(`item`, this, this@ReviewChangesHttpPayload.__service.registry)
                }
            }
        }
    }
}
