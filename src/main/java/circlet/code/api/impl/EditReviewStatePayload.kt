/*
 * Builds the JSON body for changing the state of the code review given by reviewId. The reviewId
 * is put directly. The optional project key and review state go through jsonify helpers with the
 * proxy's service registry.
 */
package circlet.code.api.impl

import circlet.client.api.CodeReviewState
import circlet.client.api.ProjectKey
import runtime.json.JsonBuilderContext

private class EditReviewStatePayload(
    private val proxy: CodeReviewServiceProxy,
    private val projectKey: ProjectKey?,
    private val reviewId: String,
    private val state: CodeReviewState?
) : (JsonBuilderContext) -> Unit {
    override fun invoke(receiver: JsonBuilderContext) {
        with(receiver) {
            putValue("projectKey") {
                value {
                    this@EditReviewStatePayload.projectKey?.let {
                        jsonify_ProjectKey(it,
                            this,
                            this@EditReviewStatePayload.proxy._service.registry)
                    }
                }
            }
            put("reviewId", reviewId)
            // The state entry is opened even when state is null. jsonify_CodeReviewState writes
            // straight into it, without the value wrapper used for projectKey above.
            putValue("state") {
                this@EditReviewStatePayload.state?.let {
                    jsonify_CodeReviewState(it,
                        this,
                        this@EditReviewStatePayload.proxy._service.registry)
                }
            }
        }
    }
}
