/*
 * Builds a JSON request body from captured arguments. It writes project through jsonify_ProjectKey
 * with the proxy's service registry, then repository, then query.
 */
package circlet.client.api.impl

import circlet.client.api.ProjectKey
import runtime.json.JsonBuilderContext

internal class AllBranchesPayload(
    private val proxy: CodeViewServiceProxy,
    private val project: ProjectKey?,
    private val repository: String,
    private val query: String?
) :
    (JsonBuilderContext) -> Unit {
    override fun invoke(builder: JsonBuilderContext) {
        builder.putValue("project") {
            this.value { val writer = this
                if (project != null) {
                    jsonify_ProjectKey(
                        project,
                        writer,
                        proxy.__service.registry
                    )
                }
            }
        }
        builder.put("repository", repository)
        // Unlike project, whose key is put even when null with nothing given to the writer, query
        // is left out when null.
        if (query != null) {
            builder.put("query", query)
        }
    }
}
