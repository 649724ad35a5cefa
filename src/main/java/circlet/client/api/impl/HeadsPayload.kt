/*
 * Writes the getHeads request body: a project entry, the repository, a filters array with one
 * serialized element per filter, and limit only when it is non-null. Nested values are serialized
 * with the registry reached through the proxy's __service.
 */
package circlet.client.api.impl

import circlet.client.api.GitBranchFilter
import circlet.client.api.ProjectKey
import runtime.json.JsonBuilderContext

// Builds the JSON request body for getHeads; limit is only sent when set.
internal class HeadsPayload(
    private val proxy: CodeViewServiceProxy,
    private val project: ProjectKey?,
    private val repository: String,
    private val filters: List<GitBranchFilter>,
    private val limit: Int?
) : (JsonBuilderContext) -> Unit {
    override fun invoke(builder: JsonBuilderContext) {
        builder.putValue("project") {
            value {
                // putValue for project runs regardless of null; a null project only skips the
                // jsonify_ProjectKey call.
                this@HeadsPayload.project?.let {
                    jsonify_ProjectKey(
                        it,
                        this@value,
                        this@HeadsPayload.proxy.__service.registry
                    )
                }
            }
        }
        builder.put("repository", this@HeadsPayload.repository)
        // An empty filters list still calls putArray, just with no pushValue calls.
        builder.putArray("filters") {
            for (item in this@HeadsPayload.filters) {
                pushValue {
                    value {
                        jsonify_GitBranchFilter(
                            item,
                            this@value,
                            this@HeadsPayload.proxy.__service.registry
                        )
                    }
                }
            }
        }
        // When limit is null, no limit key is added at all; for example, limit = 20 adds limit
        // with the value 20.
        this@HeadsPayload.limit?.let { builder.put("limit", it) }
    }
}
