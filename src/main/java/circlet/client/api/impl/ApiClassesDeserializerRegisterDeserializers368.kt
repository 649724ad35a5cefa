/*
 * Wraps jsonify_SerializableDescriptor in a singleton Function3 object, exposing it as a function
 * value over descriptor, builder and registry.
 */
package circlet.client.api.impl

import circlet.client.api.SerializableDescriptor
import circlet.platform.api.serialization.ExtendableSerializationRegistry
import runtime.json.JsonBuilderContext

internal object ApiClassesDeserializerRegisterDeserializers368 : Function3<SerializableDescriptor, JsonBuilderContext, ExtendableSerializationRegistry,  Unit> {

    /**
     * No work happens here beyond the call, so any output comes from
     * jsonify_SerializableDescriptor writing through builder.
     */
    override fun invoke(value: SerializableDescriptor, builder: JsonBuilderContext, ser: ExtendableSerializationRegistry): Unit {
        jsonify_SerializableDescriptor(value, builder, ser)
    }
}
