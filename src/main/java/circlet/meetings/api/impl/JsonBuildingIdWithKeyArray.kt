/*
 * Writes each BuildingIdWithKey as one element of a JSON array, through a
 * JsonBuildingIdWithKeyValue that takes the registry from this parent.
 */
package circlet.meetings.api.impl

import circlet.meetings.BuildingIdWithKey
import circlet.platform.api.serialization.ExtendableSerializationRegistry
import runtime.json.JsonArrayBuilderContext

internal class JsonBuildingIdWithKeyArray(val keys: Array<BuildingIdWithKey>,
                                 val registry: ExtendableSerializationRegistry) : (JsonArrayBuilderContext) -> Unit {

    override fun invoke(receiver: JsonArrayBuilderContext) {
        // Exactly one value is pushed per key, in array order.
        keys.forEach { key ->
            receiver.pushValue(JsonBuildingIdWithKeyValue(key, this, receiver))
        }
    }
}
