/*
 * Serializes an optional gender. Unlike the date and avatar classes beside it, it hands the value
 * builder itself to jsonify_Gender without opening a value block, and it skips the call when
 * gender is null.
 */
package circlet.client.api.impl

import circlet.common.people.Gender
import runtime.json.JsonBuilderContext
import runtime.json.JsonValueBuilderContext

internal class TeamDirectoryProxyCreateProfilePayload1Gender(
private val gender: Gender?,
public val payload: TeamDirectoryProxyCreateProfilePayload,
public val jsonObjectNode: JsonBuilderContext
) : (JsonValueBuilderContext) -> Unit {

    override fun invoke(jsonValueBuilder: JsonValueBuilderContext): Unit {
        val p0 = gender
        if (p0 != null) {
            jsonify_Gender(p0, jsonValueBuilder, payload.proxy.__service.registry)
        }
    }
}
