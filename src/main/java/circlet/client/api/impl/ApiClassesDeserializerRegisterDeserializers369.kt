/*
 * Exposes jsonify_Setting as a stateless singleton three-argument function object for use as a
 * function value.
 */
package circlet.client.api.impl

import circlet.client.api.Setting
import circlet.platform.api.serialization.ExtendableSerializationRegistry
import runtime.json.JsonBuilderContext

internal object ApiClassesDeserializerRegisterDeserializers369 : Function3<Setting, JsonBuilderContext, ExtendableSerializationRegistry,  Unit> {

    /**
     * Passes the Setting, builder and registry straight through and returns Unit.
     */
    override fun invoke(value: Setting, builder: JsonBuilderContext, ser: ExtendableSerializationRegistry): Unit {
        jsonify_Setting(value, builder, ser)
    }
}
