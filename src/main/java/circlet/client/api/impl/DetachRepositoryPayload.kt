/*
 * Fills a JSON builder with the two fields of a repository-detach request, and serializes the
 * project key through the registry reached via the proxy.
 */
package circlet.client.api.impl

import circlet.client.api.ProjectKey
import runtime.json.JsonBuilderContext

private class DetachRepositoryPayload(private val proxy: RepositoryServiceProxy, private val project: ProjectKey?, private val repository: String) :
    (JsonBuilderContext) -> Unit {
    override fun invoke(builder: JsonBuilderContext) {
        builder.putValue("project") {
            this.value { val ctx = this
                // Nothing is written inside the value block when project is null.
                if (project != null) {
                    jsonify_ProjectKey(project, ctx, proxy.__service.registry)
                }
            }
        }
        builder.put("repository", repository)
    }
}
