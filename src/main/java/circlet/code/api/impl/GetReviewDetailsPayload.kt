package circlet.code.api.impl

import circlet.client.api.ProjectKey
import runtime.json.JsonBuilderContext

/**
 * Fields are written in order: projectKey, then reviewId. The key's value comes from
 * ReviewDetailsProjectValue, built by the proxy.
 */
internal class GetReviewDetailsPayload(
    val proxy: CodeReviewServiceProxy,
    val projectKey: ProjectKey?,
    private val reviewId: String
) : Function1<JsonBuilderContext, Unit> {
    override fun invoke(receiver: JsonBuilderContext) {
        receiver.putValue("projectKey", proxy.ReviewDetailsProjectValue(projectKey))
        receiver.put("reviewId", this@GetReviewDetailsPayload.reviewId)
        return
    }
}
