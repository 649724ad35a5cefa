/*
 * Writes a remove-revisions request as the JSON fields project, reviewId and revisions, passing
 * the key and each RevisionInReview to the jsonify helpers with the proxy's service registry.
 */
package circlet.code.api.impl

import circlet.client.api.ProjectKey
import circlet.client.api.RevisionInReview
import runtime.json.JsonBuilderContext

internal class RemoveRevisionsFromReviewPayload(
    val proxy: CodeReviewServiceProxy,
    val project: ProjectKey,
    private val reviewId: String,
    private val revisions: List<RevisionInReview>,
) : (JsonBuilderContext) -> Unit {
    override fun invoke(builder: JsonBuilderContext) {
        // Unlike the nullable-key payloads, project here is non-null, so it is always serialized.
        builder.putValue("project") {
            value {
                jsonify_ProjectKey(project, this, proxy._service.registry)
            }
        }
        builder.put("reviewId", reviewId)
        builder.putArray("revisions") {
            // Elements keep list order, and an empty list adds no elements.
            for (revisionsItem in revisions) {
                pushValue {
                    value {
                        val revisionsElement = revisionsItem
                        jsonify_RevisionInReview(revisionsElement, this, proxy._service.registry)
                    }
                }
            }
        }
    }
}
