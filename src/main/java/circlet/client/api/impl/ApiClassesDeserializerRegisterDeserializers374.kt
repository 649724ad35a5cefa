/*
 * Wraps jsonify_TD_LocationEquipmentType in a stateless Function3 object taking the value, a JSON
 * builder context and a serialization registry.
 */
package circlet.client.api.impl

import circlet.client.api.TD_LocationEquipmentType
import circlet.platform.api.serialization.ExtendableSerializationRegistry
import runtime.json.JsonBuilderContext

internal object ApiClassesDeserializerRegisterDeserializers374 : Function3<TD_LocationEquipmentType, JsonBuilderContext, ExtendableSerializationRegistry,  Unit> {

    /**
     * Delegates directly without checking or converting anything, so any handling of the value
     * belongs to jsonify_TD_LocationEquipmentType.
     */
    override fun invoke(value: TD_LocationEquipmentType, builder: JsonBuilderContext, ser: ExtendableSerializationRegistry): Unit {
        jsonify_TD_LocationEquipmentType(value, builder, ser)
    }
}
