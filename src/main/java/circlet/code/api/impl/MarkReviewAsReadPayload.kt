/*
 * Writes the body for marking a review as read. The projectKey key is always present and is filled
 * by jsonify_ProjectKey only when a key is given; reviewId is added as a plain string.
 */
package circlet.code.api.impl

import circlet.client.api.ProjectKey

import runtime.json.JsonBuilderContext

internal class MarkReviewAsReadPayload(
    private val proxy: CodeReviewServiceProxy,
    private val projectKey: ProjectKey?,
    private val reviewId: String
) : Function1<JsonBuilderContext, Unit> {

    override fun invoke(builder: JsonBuilderContext) {
        builder.putValue(
            "projectKey",
            {
                value {
                    projectKey?.let {
                        jsonify_ProjectKey(
                            it,
                            this,
                            proxy._service.registry
                        )
                    }
                }
            }
        )
        builder.put("reviewId", reviewId)
    }
}
