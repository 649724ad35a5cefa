/*
 * Fills the "projectKey" value through jsonify_ProjectKey and the proxy's service registry. When
 * projectKey is null, nothing is written inside the value block.
 */
package circlet.client.api.impl

import runtime.json.JsonValueBuilderContext

internal class FullProjectByKeyPayloadKey(
    private val payload: FullProjectByKeyPayload
) : (JsonValueBuilderContext) -> Unit {
    override fun invoke(builder: JsonValueBuilderContext) {
        builder.value {
            if (payload.projectKey != null) jsonify_ProjectKey(payload.projectKey, this, payload.proxy.__service.registry)
        }
    }
}
