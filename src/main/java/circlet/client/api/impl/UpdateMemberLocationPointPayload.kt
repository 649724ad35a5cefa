/*
 * Builds the JSON body for a member location point update. locationPointId and id are always
 * written, and x, y and mapId are written only when non-null, so null values leave their keys
 * absent.
 */
package circlet.client.api.impl

import runtime.json.JsonBuilderContext

internal class UpdateMemberLocationPointPayload(
    private val locationPointId: String,
    private val id: String,
    private val x: Int?,
    private val y: Int?,
    private val mapId: String?
) : (JsonBuilderContext) -> Unit {
    override fun invoke(builder: JsonBuilderContext) {
        builder.put("locationPointId", locationPointId)
        builder.put("id", id)
        if (x != null) builder.put("x", x)
        if (y != null) builder.put("y", y)
        if (mapId != null) builder.put("mapId", mapId)
    }
}
