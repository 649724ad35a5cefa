/*
 * Builds a request body holding a single project field, encoded by jsonify_ProjectKey with the
 * proxy's service registry.
 */
package circlet.client.api.impl

import circlet.client.api.ProjectKey
import runtime.json.JsonBuilderContext

internal class RepositoryServiceProxyGetRepositoriesToAttachPayload1(private val proxy : RepositoryServiceProxy, private val project : ProjectKey?) : Function1<JsonBuilderContext, Unit> {
    override fun invoke(builder: JsonBuilderContext) {
        builder.putValue("project") {
            // For a null project, the value block encodes nothing.
            value { if (project != null) jsonify_ProjectKey(project, this, proxy.__service.registry) }
        }
    }
}
