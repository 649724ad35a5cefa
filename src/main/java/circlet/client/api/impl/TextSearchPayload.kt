/*
 * Builds the JSON body for a text search request. When invoked with a builder, it writes the
 * project, repository and query, and the paging values skip and limit.
 */
package circlet.client.api.impl

import circlet.client.api.ProjectKey
import runtime.json.JsonBuilderContext

internal class TextSearchPayload(
    private val proxy: CodeViewServiceProxy,
    private val project: ProjectKey?,
    private val repository: String,
    private val query: String,
    private val commit: String?,
    private val fileMask: String?,
    private val skip: Int,
    private val limit: Int
) : (JsonBuilderContext) -> Unit {
    override fun invoke(to: JsonBuilderContext) {
        to.putValue("project") { value { project?.let { jsonify_ProjectKey(it, this, proxy.__service.registry) } } }
        to.put("repository", repository)
        to.put("query", query)
        // Commit and fileMask are written only when non-null; otherwise their keys are left out
        // entirely.
        commit?.let { to.put("commit", it) }
        fileMask?.let { to.put("fileMask", it) }
        to.put("skip", skip)
        to.put("limit", limit)
        return
    }
}
