/*
 * Builds the JSON request body for the RepositoryGc call. It writes a "project" entry, serialized
 * with the proxy's service registry, and then the "repository" name string, both taken from the
 * constructor.
 */
package circlet.client.api.impl

import circlet.client.api.ProjectKey

class RepositoryServiceProxyRepositoryGcPayload(private val proxy: RepositoryServiceProxy, private val project: ProjectKey?, private val repository: String) : Function1<runtime.json.JsonBuilderContext, kotlin.Unit> {
    override operator fun invoke(builder: runtime.json.JsonBuilderContext): kotlin.Unit {
        builder.putValue("project", {
            this.value({ jsonBuilder: runtime.json.JsonBuilderContext ->
                val old = project
                // When project is null, jsonify_ProjectKey is skipped, so the inner builder writes
                // nothing inside the "project" value.
                if (old != null) {
                    jsonify_ProjectKey(old, jsonBuilder, proxy.__service.registry)
                }
            }
            )
        }
        )
        builder.put("repository", repository)
        return Unit
    }
}
