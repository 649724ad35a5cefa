/*
 * Builds a default-head request body as a JSON builder callback. Each invoke writes a "project"
 * entry first, then the "repository" string.
 */
package circlet.client.api.impl

import circlet.client.api.ProjectKey
import runtime.json.JsonBuilderContext

internal class GetDefaultHeadPayload(
    private val proxy: CodeViewServiceProxy,
    private val project: ProjectKey?,
    private val repository: String
) : Function1<JsonBuilderContext, Unit> {
    override fun invoke(builder: JsonBuilderContext) {
        builder.putValue("project") {
            value {
                // A null project leaves this value block empty. Otherwise jsonify_ProjectKey
                // writes the key, using the proxy's service registry.
                if(project != null) {
                    val listReprs = proxy.__service.registry
                    jsonify_ProjectKey(project!!, this, listReprs)
                }

            }

        }

        builder.put("repository", repository)

    }
}
