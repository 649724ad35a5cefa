/*
 * Writes a request body with a project field encoded through the proxy's service registry,
 * followed by the repository name as a plain repo field.
 */
package circlet.client.api.impl

import circlet.client.api.ProjectKey
import runtime.json.JsonBuilderContext

internal class RepositoryServiceProxyRepositoryAdminFeaturesPayload1(private val proxy : RepositoryServiceProxy, private val project : ProjectKey?, private val repo : String) : Function1<JsonBuilderContext, Unit> {
    override fun invoke(builder: JsonBuilderContext) {
        builder.putValue("project") {
            // A null project leaves this value block empty.
            value { if (project != null) jsonify_ProjectKey(project, this, proxy.__service.registry) }
        }
        builder.put("repo", repo)
    }
}
