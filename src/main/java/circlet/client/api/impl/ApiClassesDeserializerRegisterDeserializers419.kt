/*
 * Singleton function object that hands an EnumListCFType, a JSON builder and a serialization
 * registry to jsonify_EnumListCFType.
 */
package circlet.client.api.impl

import circlet.client.api.fields.type.EnumListCFType
import circlet.platform.api.serialization.ExtendableSerializationRegistry
import runtime.json.JsonBuilderContext

internal object ApiClassesDeserializerRegisterDeserializers419 : (EnumListCFType, JsonBuilderContext, ExtendableSerializationRegistry) -> Unit {
    /**
     * Forwards all three arguments unchanged and adds no output of its own.
     */
    override fun invoke(value: EnumListCFType, builder: JsonBuilderContext, registry: ExtendableSerializationRegistry) {
        jsonify_EnumListCFType(value, builder, registry)
    }
}
