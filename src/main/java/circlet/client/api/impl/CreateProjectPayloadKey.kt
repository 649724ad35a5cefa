/*
 * Fills the "key" value by serializing the ProjectKey with the proxy's service registry. A null
 * key leaves the value block empty.
 */
package circlet.client.api.impl

import runtime.json.JsonValueBuilderContext

internal class CreateProjectPayloadKey(
    private val payload: CreateProjectPayload
) : (JsonValueBuilderContext) -> Unit {
    override fun invoke(builder: JsonValueBuilderContext) {
        builder.value {
            if (payload.key != null) jsonify_ProjectKey(payload.key, this, payload.proxy.__service.registry)
        }
    }
}
