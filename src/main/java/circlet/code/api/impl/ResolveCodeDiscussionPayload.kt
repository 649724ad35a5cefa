/*
 * Builds the JSON body that sets a code discussion's Boolean value, along with project and
 * discussionId, serializing the key through the proxy's registry.
 */
package circlet.code.api.impl

import circlet.client.api.ProjectKey
import runtime.json.JsonBuilderContext

internal class ResolveCodeDiscussionPayload(
    private val proxy: CodeReviewServiceProxy,
    private val project: ProjectKey?,
    private val discussionId: String,
    private val value: Boolean,
) : (JsonBuilderContext) -> Unit {
    override fun invoke(builder: JsonBuilderContext) {
        builder.putValue("project") {
            value {
                // With a null project the value block stays empty.
                if (project != null) {
                    jsonify_ProjectKey(project, this, proxy._service.registry)
                }
            }
        }
        builder.put("discussionId", discussionId)
        builder.put("value", value)
    }
}
