/*
 * Singleton function object that passes a DateCFType, a JSON builder and a serialization registry
 * on to jsonify_DateCFType.
 */
package circlet.client.api.impl

import circlet.client.api.fields.type.DateCFType
import circlet.platform.api.serialization.ExtendableSerializationRegistry
import runtime.json.JsonBuilderContext

internal object ApiClassesDeserializerRegisterDeserializers415 : (DateCFType, JsonBuilderContext, ExtendableSerializationRegistry) -> Unit {
    /**
     * Arguments go through in the same order; the call returns Unit.
     */
    override fun invoke(value: DateCFType, builder: JsonBuilderContext, registry: ExtendableSerializationRegistry) {
        jsonify_DateCFType(value, builder, registry)
    }
}
