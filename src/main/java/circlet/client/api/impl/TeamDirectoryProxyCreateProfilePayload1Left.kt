/*
 * Writes the optional leaving date as one JSON value through jsonify_KDate, with the registry
 * taken from the payload's proxy service. A null date skips the serializer.
 */
package circlet.client.api.impl

import circlet.platform.api.KDate
import runtime.json.JsonBuilderContext
import runtime.json.JsonValueBuilderContext

internal class TeamDirectoryProxyCreateProfilePayload1Left(
private val left: KDate?,
public val payload: TeamDirectoryProxyCreateProfilePayload,
public val jsonObjectNode: JsonBuilderContext
) : (JsonValueBuilderContext) -> Unit {

    override fun invoke(jsonValueBuilder: JsonValueBuilderContext): Unit {
        jsonValueBuilder.value {
            val p0 = left
            if (p0 != null) {
                jsonify_KDate(p0, this, payload.proxy.__service.registry)
            }
        }
    }
}
