/*
 * Builds the request body for setting a repository description. It writes the project key under
 * "project" using the service registry, then the "repository" and "description" strings taken
 * unchanged from the constructor.
 */
package circlet.client.api.impl

import circlet.client.api.ProjectKey

class RepositoryServiceProxySetRepositoryDescriptionPayload(private val proxy: RepositoryServiceProxy, private val project: ProjectKey?, private val repository: String, private val description: String) : Function1<runtime.json.JsonBuilderContext, kotlin.Unit> {
    override operator fun invoke(builder: runtime.json.JsonBuilderContext): kotlin.Unit {
        builder.putValue("project", {
            this.value({ jsonBuilder: runtime.json.JsonBuilderContext ->
                val old = project
                // jsonify_ProjectKey runs only for a non-null project; otherwise the "project"
                // value gets no content from this lambda.
                if (old != null) {
                    jsonify_ProjectKey(old, jsonBuilder, proxy.__service.registry)
                }
            }
            )
        }
        )
        builder.put("repository", repository)
        // The description is put verbatim, so an empty string is sent as an empty value rather
        // than being omitted.
        builder.put("description", description)
        return Unit
    }
}
