/*
 * Packages jsonify_TD_Language as a stateless singleton function object over a value, a JSON
 * builder context and a registry.
 */
package circlet.client.api.impl

import circlet.client.api.TD_Language
import circlet.platform.api.serialization.ExtendableSerializationRegistry
import runtime.json.JsonBuilderContext

internal object ApiClassesDeserializerRegisterDeserializers372 : Function3<TD_Language, JsonBuilderContext, ExtendableSerializationRegistry,  Unit> {

    /**
     * Nothing is added here, so the outcome rests entirely on jsonify_TD_Language with builder and
     * ser passed along as given.
     */
    override fun invoke(value: TD_Language, builder: JsonBuilderContext, ser: ExtendableSerializationRegistry): Unit {
        jsonify_TD_Language(value, builder, ser)
    }
}
