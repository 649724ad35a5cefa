/*
 * Builds the body of a paged fetch-status request from the project key, the repository name, a
 * skip count and an optional limit.
 */
package circlet.client.api.impl

import circlet.client.api.ProjectKey
import runtime.json.JsonBuilderContext

private class FetchRepositoryStatusPayload(
    private val proxy: RepositoryServiceProxy,
    private val project: ProjectKey?,
    private val repository: String,
    private val skip: Int,
    private val limit: Int?
) : (JsonBuilderContext) -> Unit {
    override fun invoke(builder: JsonBuilderContext) {
        builder.putValue("project") {
            this.value { val ctx = this
                if (project != null) {
                    jsonify_ProjectKey(project, ctx, proxy.__service.registry)
                }
            }
        }
        builder.put("repository", repository)
        // skip is written on every call, even when it is zero. limit is written only when
        // non-null, so a null limit omits the field.
        builder.put("skip", skip)
        if (limit != null) {
            builder.put("limit", limit)
        }
    }
}
