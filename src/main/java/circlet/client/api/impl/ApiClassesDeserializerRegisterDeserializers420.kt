/*
 * Singleton function object that hands an EnumListCFValue, a JSON builder and a serialization
 * registry to jsonify_EnumListCFValue.
 */
package circlet.client.api.impl

import circlet.client.api.fields.type.EnumListCFValue
import circlet.platform.api.serialization.ExtendableSerializationRegistry
import runtime.json.JsonBuilderContext

internal object ApiClassesDeserializerRegisterDeserializers420 : (EnumListCFValue, JsonBuilderContext, ExtendableSerializationRegistry) -> Unit {
    /**
     * Forwards all three arguments unchanged and adds no output of its own.
     */
    override fun invoke(value: EnumListCFValue, builder: JsonBuilderContext, registry: ExtendableSerializationRegistry) {
        jsonify_EnumListCFValue(value, builder, registry)
    }
}
