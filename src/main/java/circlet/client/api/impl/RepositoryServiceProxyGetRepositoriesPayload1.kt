/*
 * Writes a projectKeys JSON array into a request body, with one element per key in list order,
 * each encoded by jsonify_ProjectKey.
 */
package circlet.client.api.impl

import circlet.client.api.ProjectKey
import runtime.json.JsonBuilderContext

internal class RepositoryServiceProxyGetRepositoriesPayload1(private val proxy : RepositoryServiceProxy, private val projectKeys : List<ProjectKey>) : Function1<JsonBuilderContext, Unit> {
    override fun invoke(builder: JsonBuilderContext) {
        builder.putArray("projectKeys") {
            for (item in projectKeys) {
                pushValue {
                    // Each key is encoded with the registry of the proxy's service.
                    value { jsonify_ProjectKey(item, this, proxy.__service.registry) }
                }
            }
        }
    }
}
