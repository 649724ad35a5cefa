/*
 * Serializes an optional birthday into one JSON value with jsonify_KDate and the registry from
 * payload.proxy. A null birthday leaves the value block without any serializer call.
 */
package circlet.client.api.impl

import circlet.platform.api.KDate
import runtime.json.JsonBuilderContext
import runtime.json.JsonValueBuilderContext

internal class TeamDirectoryProxyCreateProfilePayload1Birthday(
private val birthday: KDate?,
public val payload: TeamDirectoryProxyCreateProfilePayload,
public val jsonObjectNode: JsonBuilderContext
) : (JsonValueBuilderContext) -> Unit {

    override fun invoke(jsonValueBuilder: JsonValueBuilderContext): Unit {
        jsonValueBuilder.value {
            val p0 = birthday
            if (p0 != null) {
                jsonify_KDate(p0, this, payload.proxy.__service.registry)
            }
        }
    }
}
