/*
 * Builds the JSON body for fetching discussions across several revisions of a repository: the
 * project key goes through the proxy's service registry, the repository as a string, and the
 * revisions as an array.
 */
package circlet.code.api.impl

import circlet.client.api.ProjectKey
import runtime.json.JsonBuilderContext

private class GetAllDiscussionsPayload(
    private val proxy: CodeReviewServiceProxy,
    private val projectKey : ProjectKey?,
    private val repository : String,
    private val revisions : List<String>
) : (JsonBuilderContext) -> Unit {
    override fun invoke(jsonObjectNode: JsonBuilderContext) {
        jsonObjectNode.putValue("projectKey") { val projectKeyValue = this
            projectKeyValue.value { val payloadValue = this
                if (projectKey != null) {
                    jsonify_ProjectKey(projectKey, payloadValue,proxy._service.registry)
                }
            }
        }
        jsonObjectNode.put("repository", repository)
        jsonObjectNode.putArray("revisions") { val payloadValue = this
            // Revisions are pushed in list order; an empty list still yields an empty array.
            revisions.forEach { element ->
                payloadValue.push(element)
            }
        }
    }
}
