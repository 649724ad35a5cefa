/*
 * Implements a builder function that writes project, repository and path into a request JSON
 * object. The project key is serialized with the registry taken from the proxy's __service.
 */
package circlet.client.api.impl

import circlet.client.api.ProjectKey
import runtime.json.JsonBuilderContext

// Builds the JSON request body for getFileMeta.
internal class FileMetaPayload(
    private val proxy: CodeViewServiceProxy,
    private val project: ProjectKey,
    private val repository: String,
    private val path: String
) : (JsonBuilderContext) -> Unit {
    override fun invoke(builder: JsonBuilderContext) {
        builder.putValue("project") {
            value {
                // The project is non-null here, so it is always serialized.
                jsonify_ProjectKey(this@FileMetaPayload.project, this@value, this@FileMetaPayload.proxy.__service.registry)
            }
        }
        builder.put("repository", this@FileMetaPayload.repository)
        builder.put("path", this@FileMetaPayload.path)
    }
}
