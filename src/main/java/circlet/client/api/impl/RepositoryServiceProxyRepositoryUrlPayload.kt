/*
 * Builds the request body for the RepositoryUrl call. It writes the optional project key under
 * "project" using the proxy's service registry, followed by the "repository" string passed to the
 * constructor.
 */
package circlet.client.api.impl

import circlet.client.api.ProjectKey

class RepositoryServiceProxyRepositoryUrlPayload(private val proxy: RepositoryServiceProxy, private val project: ProjectKey?, private val repository: String) : Function1<runtime.json.JsonBuilderContext, kotlin.Unit> {
    override operator fun invoke(builder: runtime.json.JsonBuilderContext): kotlin.Unit {
        builder.putValue("project", {
            this.value({ jsonBuilder: runtime.json.JsonBuilderContext ->
                val old = project
                // If project is null, jsonify_ProjectKey is not called, and the nested builder for
                // "project" is left with nothing written into it.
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
