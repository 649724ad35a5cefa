/*
 * Fills one JSON array slot with a single BuildingIdWithKey, serialized by
 * jsonify_BuildingIdWithKey using the registry held by the parent JsonBuildingIdWithKeyArray.
 */
package circlet.meetings.api.impl

import circlet.meetings.BuildingIdWithKey
import runtime.json.JsonArrayBuilderContext
import runtime.json.JsonValueBuilderContext

internal class JsonBuildingIdWithKeyValue(private val key: BuildingIdWithKey, private val parent : JsonBuildingIdWithKeyArray, private val arrayContext: JsonArrayBuilderContext) : (JsonValueBuilderContext) -> Unit {


    override fun invoke(receiver: JsonValueBuilderContext) {
        receiver.value { key.jsonify_BuildingIdWithKey(this, parent.registry) }
    }
}
