/*
 * Wraps the top-level function jsonify_SBoolean in a stateless singleton Function3, so it can be
 * passed around as a function value.
 */
package circlet.client.api.impl

import circlet.client.api.SBoolean
import circlet.platform.api.serialization.ExtendableSerializationRegistry
import runtime.json.JsonBuilderContext

internal object ApiClassesDeserializerRegisterDeserializers362 : Function3<SBoolean, JsonBuilderContext, ExtendableSerializationRegistry,  Unit> {

    /**
     * Hands all three arguments through unchanged and returns Unit.
     */
    override fun invoke(value: SBoolean, builder: JsonBuilderContext, ser: ExtendableSerializationRegistry): Unit {
        jsonify_SBoolean(value, builder, ser)
    }
}
