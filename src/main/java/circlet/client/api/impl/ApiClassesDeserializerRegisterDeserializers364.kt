/*
 * Adapts jsonify_SLong to the Function3 interface as a stateless object, so callers can hold it as
 * a function value.
 */
package circlet.client.api.impl

import circlet.client.api.SLong
import circlet.platform.api.serialization.ExtendableSerializationRegistry
import runtime.json.JsonBuilderContext

internal object ApiClassesDeserializerRegisterDeserializers364 : Function3<SLong, JsonBuilderContext, ExtendableSerializationRegistry,  Unit> {

    /**
     * Delegates directly, with the argument order kept exactly as received.
     */
    override fun invoke(value: SLong, builder: JsonBuilderContext, ser: ExtendableSerializationRegistry): Unit {
        jsonify_SLong(value, builder, ser)
    }
}
