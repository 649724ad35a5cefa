/*
 * Singleton function object that hands a BooleanCFType, a JSON builder and a serialization
 * registry to jsonify_BooleanCFType.
 */
package circlet.client.api.impl

import circlet.client.api.fields.type.BooleanCFType
import circlet.platform.api.serialization.ExtendableSerializationRegistry
import runtime.json.JsonBuilderContext

internal object ApiClassesDeserializerRegisterDeserializers412 : (BooleanCFType, JsonBuilderContext, ExtendableSerializationRegistry) -> Unit {
    /**
     * Forwards all three arguments unchanged and adds no output of its own.
     */
    override fun invoke(value: BooleanCFType, builder: JsonBuilderContext, registry: ExtendableSerializationRegistry) {
        jsonify_BooleanCFType(value, builder, registry)
    }
}
