/*
 * Exposes jsonify_TD_Location through a singleton Function3, so it can be held and invoked as a
 * plain function value.
 */
package circlet.client.api.impl

import circlet.client.api.TD_Location
import circlet.platform.api.serialization.ExtendableSerializationRegistry
import runtime.json.JsonBuilderContext

internal object ApiClassesDeserializerRegisterDeserializers373 : Function3<TD_Location, JsonBuilderContext, ExtendableSerializationRegistry,  Unit> {

    /**
     * Each argument reaches jsonify_TD_Location unchanged, and no state is kept between
     * invocations.
     */
    override fun invoke(value: TD_Location, builder: JsonBuilderContext, ser: ExtendableSerializationRegistry): Unit {
        jsonify_TD_Location(value, builder, ser)
    }
}
