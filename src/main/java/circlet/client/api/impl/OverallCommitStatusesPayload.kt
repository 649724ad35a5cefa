/*
 * Builds the JSON request body for fetching overall commit statuses: the project through
 * jsonify_ProjectKey, the repository, an optional branch, and the commits as an array.
 */
package circlet.client.api.impl

import circlet.client.api.ProjectKey
import runtime.json.JsonBuilderContext

internal class OverallCommitStatusesPayload(
    private val proxy: CodeViewServiceProxy,
    private val project: ProjectKey?,
    private val repository: String,
    private val branch: String?,
    private val commits: List<String>
) : (JsonBuilderContext) -> Unit {
    override fun invoke(builder: JsonBuilderContext) {
        builder.putValue("project") {
            value {
                if (project != null) {
                    jsonify_ProjectKey(project, this, proxy.__service.registry)
                }
            }
        }
        builder.put("repository", repository)
        if (branch != null) builder.put("branch", branch)
        // The commits array is always put, in the given order; an empty list gives an empty array.
        builder.putArray("commits") {
            commits.forEach {
                push(it)
            }
        }
    }
}
