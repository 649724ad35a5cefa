/*
 * Fills the "icon" value by serializing the optional icon with the proxy's service registry. A
 * null icon leaves the value block empty.
 */
package circlet.client.api.impl

import runtime.json.JsonValueBuilderContext

internal class AlterProjectPayloadIcon(
    private val payload: AlterProjectPayload
) : (JsonValueBuilderContext) -> Unit {
    override fun invoke(builder: JsonValueBuilderContext) {
        builder.value {
            if (payload.icon != null) jsonify_KOption_StringNullable(payload.icon, this, payload.proxy.__service.registry)
        }
    }
}
