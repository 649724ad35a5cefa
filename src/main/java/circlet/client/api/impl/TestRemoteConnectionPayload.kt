/*
 * Builds the JSON request body for testing a remote connection, carrying the project key and the
 * connection settings as raw JSON text.
 */
package circlet.client.api.impl

import circlet.client.api.ProjectKey
import runtime.json.JsonBuilderContext

internal class TestRemoteConnectionPayload(val proxy: RepositoryServiceProxy, val project: ProjectKey?, val settingsJson: String) : ((JsonBuilderContext) -> Unit) {
    override fun invoke(receiver: JsonBuilderContext) {
        receiver.putValue("project") {
            value {
                val key = project
                // A null project skips encoding, so the value block stays empty.
                if (key != null) {
                    jsonify_ProjectKey(key, this, proxy.__service.registry)
                }
            }
        }
        // The settings are passed as one string field, not parsed here.
        receiver.put("settingsJson", settingsJson)
    }
}
