/*
 * Fills one JSON array slot with a single Building, serialized by jsonify_Building with the
 * registry of its parent JsonBuildingArray.
 */
package circlet.meetings.api.impl

import circlet.meetings.Building
import runtime.json.JsonArrayBuilderContext
import runtime.json.JsonValueBuilderContext

internal class JsonBuildingValue(private val building: Building, private val parent : JsonBuildingArray, private val arrayContext: JsonArrayBuilderContext) : (JsonValueBuilderContext) -> Unit {


    override fun invoke(receiver: JsonValueBuilderContext) {
        receiver.value { building.jsonify_Building(this, parent.registry) }
    }
}
