/*
 * Writes a committer-lookup request body: the project through jsonify_ProjectKey, the repository
 * name, and an optional query string.
 */
package circlet.client.api.impl

import circlet.client.api.ProjectKey
import runtime.json.JsonBuilderContext

internal class CommittersPayload(private val proxy: CodeViewServiceProxy, private val project: ProjectKey?, private val repository: String, private val query: String?) : (JsonBuilderContext) -> Unit {
    override fun invoke(builder: JsonBuilderContext) {
        builder.putValue("project", l1@{ val builder = this
            builder.value {
                val value: ProjectKey? = project
                if (value != null) {
                    jsonify_ProjectKey(value, this, proxy.__service.registry)
                }
            }
        })
        builder.put("repository", repository)
        // Unlike project, which always gets a putValue call, the "query" key is left out entirely
        // when query is null; an empty string is still written.
        val value: String? = query
        if (value != null) {
            builder.put("query", value)
        }
    }
}
