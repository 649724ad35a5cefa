/*
 * Singleton function object that passes an EnumCFType, a JSON builder and a serialization registry
 * on to jsonify_EnumCFType.
 */
package circlet.client.api.impl

import circlet.client.api.fields.type.EnumCFType
import circlet.platform.api.serialization.ExtendableSerializationRegistry
import runtime.json.JsonBuilderContext

internal object ApiClassesDeserializerRegisterDeserializers417 : (EnumCFType, JsonBuilderContext, ExtendableSerializationRegistry) -> Unit {
    /**
     * Arguments go through in the same order; the call returns Unit.
     */
    override fun invoke(value: EnumCFType, builder: JsonBuilderContext, registry: ExtendableSerializationRegistry) {
        jsonify_EnumCFType(value, builder, registry)
    }
}
