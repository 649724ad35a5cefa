/*
 * Writes each Building as one element of a JSON array, pushing a JsonBuildingValue that reads the
 * serialization registry back through this object.
 */
package circlet.meetings.api.impl

import circlet.meetings.Building
import circlet.platform.api.serialization.ExtendableSerializationRegistry
import runtime.json.JsonArrayBuilderContext

internal class JsonBuildingArray(val buildings: Array<Building>,
                                 val registry: ExtendableSerializationRegistry) : (JsonArrayBuilderContext) -> Unit {

    override fun invoke(receiver: JsonArrayBuilderContext) {
        // Elements follow the array's order, and an empty array pushes nothing.
        buildings.forEach { building ->
            receiver.pushValue(JsonBuildingValue(building, this, receiver))
        }
    }
}
