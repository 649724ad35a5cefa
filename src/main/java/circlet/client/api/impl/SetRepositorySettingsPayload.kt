/*
 * Builds the JSON request body that stores repository settings, with the project key encoded
 * through the proxy's service registry.
 */
package circlet.client.api.impl

import circlet.client.api.ProjectKey
import runtime.json.JsonBuilderContext

internal class SetRepositorySettingsPayload(val proxy: RepositoryServiceProxy, val project: ProjectKey?, val repository: String, val settings: String) : ((JsonBuilderContext) -> Unit) {
    override fun invoke(receiver: JsonBuilderContext) {
        receiver.putValue("project") {
            value {
                val key = project
                // The key goes through jsonify_ProjectKey only when present; a null project writes
                // nothing inside the value block.
                if (key != null) {
                    jsonify_ProjectKey(key, this, proxy.__service.registry)
                }
            }
        }
        receiver.put("repository", repository)
        // The settings go in as one opaque string field, not as nested JSON.
        receiver.put("settings", settings)
    }
}
