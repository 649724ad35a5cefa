/*
 * Builds the JSON body of a side-by-side diff request from a project, a repository and one commit
 * change. Both nullable objects are serialized with the proxy's service registry.
 */
package circlet.client.api.impl

import circlet.client.api.GitCommitChange
import circlet.client.api.ProjectKey
import runtime.json.JsonBuilderContext

internal class SideBySideDiffPayload(
    private val proxy: CodeViewServiceProxy,
    private val project: ProjectKey?,
    private val repository: String,
    private val change: GitCommitChange?
) : (JsonBuilderContext) -> Unit {
    override fun invoke(ctx: JsonBuilderContext) {
        ctx.putValue("project") {
            value {
                if (project != null) {
                    project.jsonify_ProjectKey(this, proxy.__service.registry)
                }
            }
        }

        ctx.put("repository", repository)
        ctx.putValue("change") {
            value {
                // If change is null, the value block stays empty, as it does for project above.
                // Repository is always written.
                if (change != null) {
                    change.jsonify_GitCommitChange(this, proxy.__service.registry)
                }
            }
        }
    }
}
