/*
 * Writes the JSON body for creating a merge request. The repository, source branch, target branch
 * and title strings are put directly. The project key is serialized by jsonify_ProjectKey using
 * the proxy's service registry.
 */
package circlet.code.api.impl

import circlet.client.api.ProjectKey
import runtime.json.JsonBuilderContext

private class CreateMergeRequestPayload(
    private val proxy: CodeReviewServiceProxy,
    private val projectKey: ProjectKey?,
    private val repository: String,
    private val sourceBranch: String,
    private val targetBranch: String,
    private val title: String
) : (JsonBuilderContext) -> Unit {
    override fun invoke(receiver: JsonBuilderContext) {
        with(receiver) {
            putValue("projectKey") {
                value {
                    // The projectKey entry is opened whether or not the key is null; a null key
                    // only skips the serialization inside it.
                    this@CreateMergeRequestPayload.projectKey?.let {
                        jsonify_ProjectKey(it,
                            this,
                            this@CreateMergeRequestPayload.proxy._service.registry)
                    }
                }
            }
            put("repository", repository)
            put("sourceBranch", sourceBranch)
            put("targetBranch", targetBranch)
            put("title", title)
        }
    }
}
