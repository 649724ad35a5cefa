/*
 * Writes the optional avatar crop square as one JSON value. It uses jsonify_AvatarCropSquare with
 * the registry reached through the payload's proxy service, and a null crop never reaches that
 * serializer.
 */
package circlet.client.api.impl

import circlet.client.api.AvatarCropSquare
import runtime.json.JsonBuilderContext
import runtime.json.JsonValueBuilderContext

internal class TeamDirectoryProxyCreateProfilePayload1Avatar(
private val avatarCropSquare: AvatarCropSquare?,
public val payload: TeamDirectoryProxyCreateProfilePayload,
public val jsonObjectNode: JsonBuilderContext
) : (JsonValueBuilderContext) -> Unit {

    override fun invoke(jsonValueBuilder: JsonValueBuilderContext): Unit {
        jsonValueBuilder.value {
            val p0 = avatarCropSquare
            if (p0 != null) {
                jsonify_AvatarCropSquare(p0, this, payload.proxy.__service.registry)
            }
        }
    }
}
