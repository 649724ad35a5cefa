/*
 * Builds the JSON body for creating a commit-set review. projectKey goes through the
 * registry-aware converter, the repository and revision strings are written directly, and the
 * title is optional.
 */
package circlet.code.api.impl

import circlet.client.api.ProjectKey
import runtime.json.JsonBuilderContext

class CreateCommitSetReviewPayload(
    private val proxy: CodeReviewServiceProxy,
    private val projectKey: ProjectKey?,
    private val repository: String,
    private val revisions: List<String>,
    private val title: String?
) : (JsonBuilderContext) -> Unit
{
    override fun invoke(it: JsonBuilderContext)
    {
        it.putValue("projectKey") {
            value {
                this@CreateCommitSetReviewPayload.projectKey?.let { jsonify_ProjectKey(it, this, proxy._service.registry) }
            }
        }
        it.put("repository", this@CreateCommitSetReviewPayload.repository)
        it.putArray("revisions") {
            // Revisions are plain strings, so each one is pushed as is, with no converter.
            for (item in this@CreateCommitSetReviewPayload.revisions) push(item)
        }
        // Unlike projectKey, a null title leaves the key out of the object entirely.
        this@CreateCommitSetReviewPayload.title?.let { title -> it.put("title", title) }
    }
}
