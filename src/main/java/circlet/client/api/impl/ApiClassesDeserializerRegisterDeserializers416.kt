/*
 * Singleton function object that passes a DateCFValue, a JSON builder and a serialization registry
 * on to jsonify_DateCFValue.
 */
package circlet.client.api.impl

import circlet.client.api.fields.type.DateCFValue
import circlet.platform.api.serialization.ExtendableSerializationRegistry
import runtime.json.JsonBuilderContext

internal object ApiClassesDeserializerRegisterDeserializers416 : (DateCFValue, JsonBuilderContext, ExtendableSerializationRegistry) -> Unit {
    /**
     * Arguments go through in the same order; the call returns Unit.
     */
    override fun invoke(value: DateCFValue, builder: JsonBuilderContext, registry: ExtendableSerializationRegistry) {
        jsonify_DateCFValue(value, builder, registry)
    }
}
