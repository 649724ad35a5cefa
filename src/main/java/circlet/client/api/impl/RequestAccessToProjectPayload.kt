/*
 * Builds the JSON request body for an access request, whose only entry is projectKey.
 */
package circlet.client.api.impl

import circlet.client.api.ProjectKey
import runtime.json.JsonBuilderContext

internal class RequestAccessToProjectPayload(
    private val proxy: ProjectsProxy,
    private val projectKey: ProjectKey?
) : Function1<JsonBuilderContext, Unit> {
    override fun invoke(receiver: JsonBuilderContext) {
        receiver.putValue("projectKey", {
            value({
                // A null key writes nothing inside the value block; otherwise the key is
                // serialized with the proxy service's registry.
                projectKey?.let { key -> jsonify_ProjectKey(key, this, proxy.__service.`registry`) }
            })
        })
    }
}
