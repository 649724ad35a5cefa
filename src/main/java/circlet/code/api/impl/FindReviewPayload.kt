/*
 * Builds the JSON body for looking up a review by its number within a project, run as a callback
 * on a JsonBuilderContext.
 */
package circlet.code.api.impl

import circlet.client.api.ProjectKey
import runtime.json.JsonBuilderContext

private class FindReviewPayload(
    private val proxy: CodeReviewServiceProxy,
    private val projectKey : ProjectKey?,
    private val reviewNumber : Int
) : (JsonBuilderContext) -> Unit {
    override fun invoke(jsonObjectNode: JsonBuilderContext) {
        jsonObjectNode.putValue("projectKey") { val projectKeyValue = this
            projectKeyValue.value { val payloadValue = this
                // With a null key the projectKey entry stays, but nothing is serialized into it.
                if (projectKey != null) {
                    jsonify_ProjectKey(projectKey, payloadValue,proxy._service.registry)
                }
            }
        }
        jsonObjectNode.put("reviewNumber", reviewNumber)
    }
}
