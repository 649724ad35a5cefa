/*
 * Turns jsonify_TD_LocationMapPoint into a stateless singleton Function3 over a value, a builder
 * context and a serialization registry.
 */
package circlet.client.api.impl

import circlet.client.api.TD_LocationMapPoint
import circlet.platform.api.serialization.ExtendableSerializationRegistry
import runtime.json.JsonBuilderContext

internal object ApiClassesDeserializerRegisterDeserializers376 : Function3<TD_LocationMapPoint, JsonBuilderContext, ExtendableSerializationRegistry,  Unit> {

    /**
     * Forwards everything unchanged, so any output comes from jsonify_TD_LocationMapPoint writing
     * through builder, with ser passed along.
     */
    override fun invoke(value: TD_LocationMapPoint, builder: JsonBuilderContext, ser: ExtendableSerializationRegistry): Unit {
        jsonify_TD_LocationMapPoint(value, builder, ser)
    }
}
