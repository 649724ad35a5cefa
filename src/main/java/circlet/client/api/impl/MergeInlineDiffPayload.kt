/*
 * Writes the getMergeInlineDiff request body: project, repository, the merged file, then the
 * optional source and target branches. The project and merge keys are always opened, and their
 * serializers run only for non-null values, using the registry from the proxy's __service. The
 * branch keys are dropped entirely when null.
 */
package circlet.client.api.impl

import circlet.client.api.GitMergedFile
import circlet.client.api.ProjectKey
import runtime.json.JsonBuilderContext

// Builds the JSON request body for getMergeInlineDiff; branches are only sent when set.
internal class MergeInlineDiffPayload(
    private val proxy: CodeViewServiceProxy,
    private val project: ProjectKey?,
    private val repository: String,
    private val merge: GitMergedFile?,
    private val sourceBranch: String?,
    private val targetBranch: String?
) : (JsonBuilderContext) -> Unit {
    override fun invoke(builder: JsonBuilderContext) {
        builder.putValue("project") {
            value {
                this@MergeInlineDiffPayload.project?.let {
                    jsonify_ProjectKey(
                        it,
                        this@value,
                        this@MergeInlineDiffPayload.proxy.__service.registry
                    )
                }
            }
        }
        builder.put("repository", this@MergeInlineDiffPayload.repository)
        builder.putValue("merge") {
            value {
                // A null merge skips jsonify_GitMergedFile, so no merged file is written under
                // merge.
                this@MergeInlineDiffPayload.merge?.let {
                    jsonify_GitMergedFile(
                        it,
                        this@value,
                        this@MergeInlineDiffPayload.proxy.__service.registry
                    )
                }
            }
        }
        // Each branch is handled on its own: with sourceBranch set and targetBranch null, only
        // sourceBranch is added.
        this@MergeInlineDiffPayload.sourceBranch?.let { builder.put("sourceBranch", it) }
        this@MergeInlineDiffPayload.targetBranch?.let { builder.put("targetBranch", it) }
    }
}
