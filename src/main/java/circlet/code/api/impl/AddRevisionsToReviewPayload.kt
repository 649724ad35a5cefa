/*
 * Serializes the arguments for adding revisions to a review into a JSON object. It writes
 * projectKey, reviewId and a revisions array, and converts the key and each revision through the
 * proxy's service registry.
 */
package circlet.code.api.impl

import circlet.client.api.ProjectKey
import circlet.client.api.RevisionInReview
import runtime.json.JsonBuilderContext

class AddRevisionsToReviewPayload(
    private val proxy: CodeReviewServiceProxy,
    private val projectKey: ProjectKey?,
    private val reviewId: String,
    private val revisions: List<RevisionInReview>
) : (JsonBuilderContext) -> Unit
{
    override fun invoke(it: JsonBuilderContext)
    {
        // The projectKey entry is always requested from the builder; a null key only skips the
        // jsonify call.
        it.putValue("projectKey") {
            value {
                this@AddRevisionsToReviewPayload.projectKey?.let { jsonify_ProjectKey(it, this, proxy._service.registry) }
            }
        }
        it.put("reviewId", this@AddRevisionsToReviewPayload.reviewId)
        it.putArray("revisions") {
            for (item in this@AddRevisionsToReviewPayload.revisions) pushValue {
                value {
                    jsonify_RevisionInReview(item, this, proxy._service.registry)
                }
            }
        }
    }
}
