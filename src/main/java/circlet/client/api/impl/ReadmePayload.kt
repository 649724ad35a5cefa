/*
 * Builds the JSON body of a readme request with the project, repository, commit and path fields.
 * The project is serialized through the proxy's service registry.
 */
package circlet.client.api.impl

import circlet.client.api.ProjectKey
import runtime.json.JsonBuilderContext

internal class ReadmePayload(
    private val proxy: CodeViewServiceProxy,
    private val project: ProjectKey?,
    private val repository: String,
    private val commit: String,
    private val path: String
) : (JsonBuilderContext) -> Unit {
    override fun invoke(ctx: JsonBuilderContext) {
        ctx.putValue("project") {
            value {
                // If project is null, nothing is written inside the value block. The string fields
                // below are always put.
                if (project != null) {
                    project.jsonify_ProjectKey(this, proxy.__service.registry)
                }
            }
        }

        ctx.put("repository", repository)
        ctx.put("commit", commit)
        ctx.put("path", path)
    }
}
