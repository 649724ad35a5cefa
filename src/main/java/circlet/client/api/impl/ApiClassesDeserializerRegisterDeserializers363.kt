/*
 * Exposes jsonify_SInt as a singleton three-argument function object that holds no state of its
 * own.
 */
package circlet.client.api.impl

import circlet.client.api.SInt
import circlet.platform.api.serialization.ExtendableSerializationRegistry
import runtime.json.JsonBuilderContext

internal object ApiClassesDeserializerRegisterDeserializers363 : Function3<SInt, JsonBuilderContext, ExtendableSerializationRegistry,  Unit> {

    /**
     * Any output comes from jsonify_SInt writing through builder, with ser passed along as given.
     */
    override fun invoke(value: SInt, builder: JsonBuilderContext, ser: ExtendableSerializationRegistry): Unit {
        jsonify_SInt(value, builder, ser)
    }
}
