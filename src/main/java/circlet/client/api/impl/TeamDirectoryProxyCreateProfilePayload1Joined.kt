/*
 * Serializes the payload's joined option as a JSON value. Unlike the other classes here, it reads
 * the field from the payload when invoked instead of capturing it in the constructor.
 */
package circlet.client.api.impl

import runtime.json.JsonValueBuilderContext

internal class TeamDirectoryProxyCreateProfilePayload1Joined(
public val payload: TeamDirectoryProxyCreateProfilePayload
) : (JsonValueBuilderContext) -> Unit {

    override fun invoke(jsonValueBuilder: JsonValueBuilderContext): Unit {
        jsonValueBuilder.value {
            val p0 = payload.joined
            if (p0 != null) {
                jsonify_KOption_KDateNullable(p0, this, payload.proxy.__service.registry)
            }
        }
    }
}
