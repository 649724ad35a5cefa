/*
 * Writes the request body for a single commit: the project, then the repository and commit
 * strings. The project key is serialized by jsonify_ProjectKey with the proxy's service registry.
 */
package circlet.client.api.impl

import circlet.client.api.ProjectKey
import runtime.json.JsonBuilderContext

internal class CommitBranchesPayload(private val proxy: CodeViewServiceProxy, private val project: ProjectKey?, private val repository: String, private val commit: String) : (JsonBuilderContext) -> Unit {
    override fun invoke(builder: JsonBuilderContext) {
        builder.putValue("project", l1@{ val builder = this
            // When project is null, this value block is entered but writes nothing.
            builder.value {
                val value: ProjectKey? = project
                if (value != null) {
                    jsonify_ProjectKey(value, this, proxy.__service.registry)
                }
            }
        })
        builder.put("repository", repository)
        builder.put("commit", commit)
    }
}
