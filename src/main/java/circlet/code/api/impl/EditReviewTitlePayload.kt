/*
 * Writes the JSON body for renaming a review: a project key serialized via the proxy's service
 * registry, then the review id and new title as plain strings.
 */
package circlet.code.api.impl

import circlet.client.api.ProjectKey
import runtime.json.JsonBuilderContext

private class EditReviewTitlePayload(
    private val proxy: CodeReviewServiceProxy,
    private val projectKey : ProjectKey?,
    private val reviewId : String,
    private val title : String
) : (JsonBuilderContext) -> Unit {
    override fun invoke(jsonObjectNode: JsonBuilderContext) {
        jsonObjectNode.putValue("projectKey") { val projectKeyValue = this
            projectKeyValue.value { val payloadValue = this
                // The entry is opened regardless; only a non-null key fills its value.
                if (projectKey != null) {
                    jsonify_ProjectKey(projectKey, payloadValue,proxy._service.registry)
                }
            }
        }
        jsonObjectNode.put("reviewId", reviewId)
        jsonObjectNode.put("title", title)
    }
}
