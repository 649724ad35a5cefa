/*
 * Implements ExtensionActionsService as remote calls: each method packs its arguments into a JSON
 * object, serializing typed arguments with registry-aware helpers. It then sends the service name,
 * method name and arguments through ApiService.makeCallNotNull, parsing the JSON reply with a
 * matching parser.
 */
package circlet.client.api.impl

import circlet.client.api.ExtensionActionDefinition
import circlet.client.api.ExtensionActionRequest
import circlet.client.api.ExtensionActionResult
import circlet.client.api.ExtensionActionsService
import circlet.client.api.ProjectKey
import circlet.platform.client.ApiService
import runtime.json.jsonObjectNode

internal class ExtensionActionsServiceProxy(val __service : ApiService) :
    ExtensionActionsService {

    init {
        // Runs once per proxy instance, so the version string is registered with this ApiService
        // before any method can be called.
        __service.registerVersion("ExtensionActionsService", "f7eb4d8fa4ae6ad4cbcb5ca72c1f1d353555f0a5")
    }

    override suspend fun getReviewCustomActions(project: ProjectKey, reviewId: String): List<ExtensionActionDefinition> {
        val __args = jsonObjectNode {
            putValue("project") {
                value {
                    if (project != null) {
                        jsonify_ProjectKey(project, this, __service.registry)
                    }
                }
            }
            // The review id goes in as a plain string, unlike the project key, which needs the
            // helper.
            put("reviewId", reviewId)
        }
        // The service and method names here must match the server side; the lambda turns the reply
        // JSON into the definition list.
        return __service.makeCallNotNull("ExtensionActionsService", "getReviewCustomActions", __args) { json, context ->
            parse_List_ExtensionActionDefinition(json, context)
        }
    }

    override suspend fun runAction(project: ProjectKey, action: ExtensionActionRequest): ExtensionActionResult {
        val __args = jsonObjectNode {
            putValue("project") {
                value {
                    if (project != null) {
                        jsonify_ProjectKey(project, this, __service.registry)
                    }
                }
            }
            putValue("action") {
                value {
                    if (action != null) {
                        jsonify_ExtensionActionRequest(action, this, __service.registry)
                    }
                }
            }
        }
        // Same call path as above, with the reply parsed into a single ExtensionActionResult.
        return __service.makeCallNotNull("ExtensionActionsService", "runAction", __args) { json, context ->
            parse_ExtensionActionResult(json, context)
        }
    }
}
