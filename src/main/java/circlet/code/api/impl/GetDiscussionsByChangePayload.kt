/*
 * Builds the request body for fetching discussions by change: when invoked on a JSON builder it
 * writes the project key, repository, revisions array and change in that order, serialising the
 * key and change through the proxy's service registry.
 */
package circlet.code.api.impl

import circlet.client.api.GitCommitChange
import circlet.client.api.ProjectKey
import runtime.json.JsonBuilderContext

internal class GetDiscussionsByChangePayload(
    private val proxy: CodeReviewServiceProxy,
    private val projectKey: ProjectKey?,
    private val repository: String,
    private val revisions: List<String>,
    private val change: GitCommitChange?
) : ((JsonBuilderContext) -> Unit) {
    override fun invoke(jsonContext: JsonBuilderContext) {
        // The key is written even for a null projectKey; the value block then emits nothing, and
        // the same holds for "change" below.
        jsonContext.putValue("projectKey") {
            value {
                if (projectKey != null) {
                    jsonify_ProjectKey(projectKey, this, proxy._service.registry)
                }
            }
        }
        jsonContext.put("repository", repository)
        jsonContext.putArray("revisions") {
            for (item: String in revisions) {
                push(item)
            }
        }
        jsonContext.putValue("change") {
            value {
                if (change != null) {
                    jsonify_GitCommitChange(change, this, proxy._service.registry)
                }
            }
        }
    }
}
