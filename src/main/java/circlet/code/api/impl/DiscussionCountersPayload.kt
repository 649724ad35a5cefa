/*
 * Builds the JSON body for a discussion-counters request, invoked as a callback on a
 * JsonBuilderContext; the project key is serialized through the proxy's service registry and the
 * strings are copied as given.
 */
package circlet.code.api.impl

import circlet.client.api.ProjectKey
import runtime.json.JsonBuilderContext

private class DiscussionCountersPayload(
    private val proxy: CodeReviewServiceProxy,
    private val project : ProjectKey?,
    private val repository : String,
    private val sourceBranchRef : String,
    private val mergeRequestId : String?
) : (JsonBuilderContext) -> Unit {
    override fun invoke(jsonObjectNode: JsonBuilderContext) {
        jsonObjectNode.putValue("project") { val projectValue = this
            projectValue.value { val payloadValue = this
                if (project != null) {
                    jsonify_ProjectKey(project, payloadValue,proxy._service.registry)
                }
            }
        }
        jsonObjectNode.put("repository", repository)
        jsonObjectNode.put("sourceBranchRef", sourceBranchRef)
        // A null id drops the key entirely, unlike project, whose key is always opened.
        if (mergeRequestId != null) {
            jsonObjectNode.put("mergeRequestId", mergeRequestId)
        }
    }
}
