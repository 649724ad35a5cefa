/*
 * Builds the request body for fetching discussions: invoking it on a JSON builder writes the
 * project, repository and revisions array, then the change, serialising key and change through the
 * proxy's service registry.
 */
package circlet.code.api.impl

import circlet.client.api.GitCommitChange
import circlet.client.api.ProjectKey
import runtime.json.JsonBuilderContext

internal class GetDiscussionsPayload(
    val proxy: CodeReviewServiceProxy,
    private val project: ProjectKey?,
    private val repository: String,
    private val revisions: List<String>,
    private val change: GitCommitChange?
) : ((JsonBuilderContext) -> Unit) {
    override fun invoke(jsonContext: JsonBuilderContext) {
        // Unlike "change" below, the "project" key is always written; a null project just leaves
        // its value block empty.
        jsonContext.putValue("project") {
            value {
                if (project != null) {
                    jsonify_ProjectKey(project, this, proxy._service.registry)
                }
            }
        }
        jsonContext.put("repository", repository)
        jsonContext.putArray("revisions") {
            for (item: String in revisions) {
                push(item)
            }
        }
        // "change" is only written when a change is given
        if (change != null) {
            jsonContext.putValue("change") {
                value {
                    jsonify_GitCommitChange(change, this, proxy._service.registry)
                }
            }
        }
    }
}
