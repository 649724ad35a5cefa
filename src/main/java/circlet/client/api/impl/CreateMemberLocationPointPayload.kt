/*
 * Writes the JSON for a location map point. id, x, y and mapId are all required and are written in
 * that fixed order.
 */
package circlet.client.api.impl

import runtime.json.JsonBuilderContext

internal class CreateMemberLocationPointPayload(
    val id: String,
    val x: Int,
    val y: Int,
    val mapId: String
) : Function1<JsonBuilderContext, Unit> {
    override fun invoke(receiver: JsonBuilderContext) {
        receiver.put("id", id)
        receiver.put("x", x)
        receiver.put("y", y)
        receiver.put("mapId", mapId)
        
    }
}
