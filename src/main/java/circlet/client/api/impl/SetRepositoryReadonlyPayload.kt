/*
 * Builds the JSON request body that marks a repository read-only or writable, as a function object
 * applied to a JsonBuilderContext.
 */
package circlet.client.api.impl

import circlet.client.api.ProjectKey
import runtime.json.JsonBuilderContext

internal class SetRepositoryReadonlyPayload(val proxy: RepositoryServiceProxy, val project: ProjectKey?, val repository: String, val readOnly: Boolean) : ((JsonBuilderContext) -> Unit) {
    override fun invoke(receiver: JsonBuilderContext) {
        receiver.putValue("project") {
            value {
                val key = project
                // A null project skips jsonify_ProjectKey, so nothing is written inside the value
                // block.
                if (key != null) {
                    jsonify_ProjectKey(key, this, proxy.__service.registry)
                }
            }
        }
        receiver.put("repository", repository)
        // The flag is sent as a JSON boolean, not as text.
        receiver.put("readOnly", readOnly)
    }
}
