/*
 * Adapts jsonify_SettingFieldDescription to the Function3 interface as a stateless object taking a
 * value, a builder context and a registry.
 */
package circlet.client.api.impl

import circlet.client.api.SettingFieldDescription
import circlet.platform.api.serialization.ExtendableSerializationRegistry
import runtime.json.JsonBuilderContext

internal object ApiClassesDeserializerRegisterDeserializers370 : Function3<SettingFieldDescription, JsonBuilderContext, ExtendableSerializationRegistry,  Unit> {

    /**
     * Delegates with the arguments unchanged, so any handling of the description is left to
     * jsonify_SettingFieldDescription.
     */
    override fun invoke(value: SettingFieldDescription, builder: JsonBuilderContext, ser: ExtendableSerializationRegistry): Unit {
        jsonify_SettingFieldDescription(value, builder, ser)
    }
}
