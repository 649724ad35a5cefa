/*
 * Singleton function object that passes an EnumCFValue, a JSON builder and a serialization
 * registry on to jsonify_EnumCFValue.
 */
package circlet.client.api.impl

import circlet.client.api.fields.type.EnumCFValue
import circlet.platform.api.serialization.ExtendableSerializationRegistry
import runtime.json.JsonBuilderContext

internal object ApiClassesDeserializerRegisterDeserializers418 : (EnumCFValue, JsonBuilderContext, ExtendableSerializationRegistry) -> Unit {
    /**
     * Arguments go through in the same order; the call returns Unit.
     */
    override fun invoke(value: EnumCFValue, builder: JsonBuilderContext, registry: ExtendableSerializationRegistry) {
        jsonify_EnumCFValue(value, builder, registry)
    }
}
