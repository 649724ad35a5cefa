/*
 * Serializes a remove-revisions request into a JSON object. When invoked with a builder, it writes
 * projectKey, reviewId and a revisions array, and the jsonify helpers write the key and each
 * revision using the proxy's service registry.
 */
package circlet.code.api.impl

import circlet.client.api.ProjectKey
import circlet.client.api.RevisionInReviewIdentifier
import runtime.json.JsonBuilderContext

internal class RemoveRevisionsFromReviewHttpPayload(
    private val proxy: CodeReviewServiceProxy,
    private val projectKey: ProjectKey?,
    private val reviewId: String,
    private val revisions: List<RevisionInReviewIdentifier>,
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
        builder.putArray("revisions") {
            // One element is pushed per revision, in list order, so an empty list pushes none.
            for (revisionsItem in revisions) {
                pushValue {
                    value {
                        val revisionsElement = revisionsItem
                        jsonify_RevisionInReviewIdentifier(revisionsElement, this, proxy._service.registry)
                    }
                }
            }
        }
    }
}
