/*
 * Writes a request body whose two string fields, id and mapPictureId, are both always present.
 */
package circlet.client.api.impl

import runtime.json.JsonBuilderContext

internal class AlterLocationMapPayload(
    private val id: String,
    private val mapPictureId: String
) : (JsonBuilderContext) -> Unit {
    override fun invoke(json: JsonBuilderContext) {
        json.put("id", id)
        json.put("mapPictureId", mapPictureId)
    }
}
