/*
 * Singleton function object that hands a BooleanCFValue, a JSON builder and a serialization
 * registry to jsonify_BooleanCFValue.
 */
package circlet.client.api.impl

import circlet.client.api.fields.type.BooleanCFValue
import circlet.platform.api.serialization.ExtendableSerializationRegistry
import runtime.json.JsonBuilderContext

internal object ApiClassesDeserializerRegisterDeserializers413 : (BooleanCFValue, JsonBuilderContext, ExtendableSerializationRegistry) -> Unit {
    /**
     * Forwards all three arguments unchanged and adds no output of its own.
     */
    override fun invoke(value: BooleanCFValue, builder: JsonBuilderContext, registry: ExtendableSerializationRegistry) {
        jsonify_BooleanCFValue(value, builder, registry)
    }
}
