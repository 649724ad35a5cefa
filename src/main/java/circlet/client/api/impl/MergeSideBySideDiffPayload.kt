/*
 * Writes the request body for a merge side-by-side diff call into a JSON builder, in the order
 * project, repository, merge, then the two optional branches. Project and merge are converted by
 * jsonify helpers that use the proxy's service registry.
 */
package circlet.client.api.impl

import circlet.client.api.GitMergedFile
import circlet.client.api.ProjectKey
import runtime.json.JsonBuilderContext

internal class MergeSideBySideDiffPayload(
    private val proxy: CodeViewServiceProxy,
    private val project: ProjectKey?,
    private val repository: String,
    private val merge: GitMergedFile?,
    private val leftBranch: String?,
    private val rightBranch: String?
) : (JsonBuilderContext) -> Unit {
    override fun invoke(builder: JsonBuilderContext) {
        // The project key is put even when project is null, with nothing written into its value
        // block; only the branch keys are left out when null.
        builder.putValue("project") {
            value {
                if (project != null) {
                    jsonify_ProjectKey(project, this, proxy.__service.registry)
                }
            }
        }
        builder.put("repository", repository)
        builder.putValue("merge") {
            value {
                if (merge != null) {
                    jsonify_GitMergedFile(merge, this, proxy.__service.registry)
                }
            }
        }
        if (leftBranch != null) builder.put("leftBranch", leftBranch)
        if (rightBranch != null) builder.put("rightBranch", rightBranch)
    }
}
