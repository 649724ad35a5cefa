/*
 * Writes the getInlineDiff request body: project, repository and the commit change, serializing
 * nested objects with the registry reached through the proxy's __service. Project and change are
 * both nullable, but their keys are still opened with putValue. Only the jsonify call is skipped
 * when a value is null.
 */
package circlet.client.api.impl

import circlet.client.api.GitCommitChange
import circlet.client.api.ProjectKey
import runtime.json.JsonBuilderContext

// Builds the JSON request body for getInlineDiff.
internal class InlineDiffPayload(
    private val proxy: CodeViewServiceProxy,
    private val project: ProjectKey?,
    private val repository: String,
    private val change: GitCommitChange?
) : (JsonBuilderContext) -> Unit {
    override fun invoke(builder: JsonBuilderContext) {
        builder.putValue("project") {
            value {
                this@InlineDiffPayload.project?.let {
                    jsonify_ProjectKey(
                        it,
                        this@value,
                        this@InlineDiffPayload.proxy.__service.registry
                    )
                }
            }
        }
        builder.put("repository", this@InlineDiffPayload.repository)
        builder.putValue("change") {
            value {
                // A null change skips jsonify_GitCommitChange, leaving the change value block
                // empty.
                this@InlineDiffPayload.change?.let {
                    jsonify_GitCommitChange(
                        it,
                        this@value,
                        this@InlineDiffPayload.proxy.__service.registry
                    )
                }
            }
        }
    }
}
