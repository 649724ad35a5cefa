/*
 * Turns an array of TD_LocationEquipmentType into JSON array elements, pushing one value per
 * element in array order, each written by jsonify_TD_LocationEquipmentType with the stored
 * registry.
 */
package circlet.client.api.impl

import circlet.client.api.TD_LocationEquipmentType
import circlet.platform.api.serialization.ExtendableSerializationRegistry
import runtime.json.JsonArrayBuilderContext

internal class JsonifyTDLocationEquipmentTypeArray(private val types: Array<TD_LocationEquipmentType>, private val registry: ExtendableSerializationRegistry) : Function1<JsonArrayBuilderContext, Unit> {
    override operator fun invoke(receiver: JsonArrayBuilderContext) {
        for (typeValue in types) {
            receiver.pushValue {
                value {
                    // Inside the value lambda, this is the innermost receiver scope, not this
                    // class, so the element is written into the pushed value.
                    jsonify_TD_LocationEquipmentType(typeValue, this, registry)
                }
            }
        }
    }
}
