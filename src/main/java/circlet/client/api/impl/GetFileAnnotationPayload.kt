/*
 * Builds a file-annotation request body as a JSON builder callback. Invoke writes "project", then
 * "repository", "commit" and "path" as plain strings, in that order.
 */
package circlet.client.api.impl

import circlet.client.api.ProjectKey
import runtime.json.JsonBuilderContext

internal class GetFileAnnotationPayload(
    private val proxy: CodeViewServiceProxy,
    private val project: ProjectKey?,
    private val repository: String,
    private val commit: String,
    private val path: String
) : Function1<JsonBuilderContext, Unit> {
    override fun invoke(builder: JsonBuilderContext) {
        builder.putValue("project") {
            value {
                // A null project writes nothing inside this value block. Otherwise the key is
                // serialized with the proxy's service registry.
                if(project != null) {
                    val listReprs = proxy.__service.registry
                    jsonify_ProjectKey(project!!, this, listReprs)
                }

            }

        }

        builder.put("repository", repository)

        builder.put("commit", commit)

        builder.put("path", path)

    }
}
