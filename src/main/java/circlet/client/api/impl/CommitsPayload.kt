/*
 * Writes a request body of project, repository and a list of commit strings. The project key is
 * serialized by jsonify_ProjectKey using the registry from the proxy's service.
 */
package circlet.client.api.impl

import circlet.client.api.ProjectKey
import runtime.json.JsonBuilderContext

internal class CommitsPayload(private val proxy: CodeViewServiceProxy, private val project: ProjectKey?, private val repository: String, private val commits: List<String>) : (JsonBuilderContext) -> Unit {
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
        // An empty commits list still yields an empty "commits" array, because putArray is called
        // unconditionally.
        builder.putArray("commits", l1@{ val builder = this
            for (commit in commits) {
                builder.push(commit)
            }
        })
    }
}
