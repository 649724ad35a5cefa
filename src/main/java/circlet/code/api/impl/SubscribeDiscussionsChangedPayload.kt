/*
 * Builds a JSON request body that names a repository, a list of revisions, a path and, optionally,
 * a git change, with an optional project key. The proxy's service registry is passed to the
 * ProjectKey and GitCommitChange serializers.
 */
package circlet.code.api.impl

import circlet.client.api.GitCommitChange
import circlet.client.api.ProjectKey
import runtime.json.JsonBuilderContext

internal class SubscribeDiscussionsChangedPayload(
    private val proxy: CodeReviewServiceProxy,
    private val key: ProjectKey?, 
    private val repository: String, 
    private val revisions: List<String>, 
    private val path: String, 
    private val change: GitCommitChange?
) : Function1<JsonBuilderContext, Unit> {
        override fun invoke(p1: JsonBuilderContext) = p1.run { 
                // There is no null check here, unlike the one for change, so the "key" entry is
                // always written. When key is null, value receives the null result of let.
                putValue("key") { value { key?.let { jsonify_ProjectKey(it, this, proxy.__service.registry) } } }
                put("repository", repository)
                // Revisions are pushed in list order. An empty list still writes an empty
                // "revisions" array.
                putArray("revisions") { 
                    for (e in revisions) { 
                        push(e)
                    }
                }
                put("path", path)
                // A null change leaves the "change" field out of the body altogether.
                if (change != null) {
                    putValue("change") { value { change?.let { jsonify_GitCommitChange(it, this, proxy.__service.registry) } } }
                }
                }
}
