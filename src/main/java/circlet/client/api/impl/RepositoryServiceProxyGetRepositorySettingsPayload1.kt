/*
 * Builds a request body with a project field and then a repository string field; the project key
 * is encoded through the proxy's service registry.
 */
package circlet.client.api.impl

import circlet.client.api.ProjectKey
import runtime.json.JsonBuilderContext

internal class RepositoryServiceProxyGetRepositorySettingsPayload1(private val proxy : RepositoryServiceProxy, private val project : ProjectKey?, private val repository : String) : Function1<JsonBuilderContext, Unit> {
    override fun invoke(builder: JsonBuilderContext) {
        builder.putValue("project") {
            // Nothing is encoded here when project is null.
            value { if (project != null) jsonify_ProjectKey(project, this, proxy.__service.registry) }
        }
        builder.put("repository", repository)
    }
}
