/*
 * Turns the top-level function jsonify_StarRecord into a reusable singleton Function3 value that
 * holds no fields.
 */
package circlet.client.api.impl

import circlet.client.api.StarRecord
import circlet.platform.api.serialization.ExtendableSerializationRegistry
import runtime.json.JsonBuilderContext

internal object ApiClassesDeserializerRegisterDeserializers371 : Function3<StarRecord, JsonBuilderContext, ExtendableSerializationRegistry,  Unit> {

    /**
     * Forwards the StarRecord, builder and registry in order, and returns Unit when the call
     * finishes.
     */
    override fun invoke(value: StarRecord, builder: JsonBuilderContext, ser: ExtendableSerializationRegistry): Unit {
        jsonify_StarRecord(value, builder, ser)
    }
}
