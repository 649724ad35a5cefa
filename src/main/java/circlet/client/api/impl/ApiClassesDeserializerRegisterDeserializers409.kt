/*
 * Singleton function object that passes a CFValue, a JSON builder and a serialization registry on
 * to jsonify_CFValue.
 */
package circlet.client.api.impl

import circlet.client.api.fields.CFValue
import circlet.platform.api.serialization.ExtendableSerializationRegistry
import runtime.json.JsonBuilderContext

internal object ApiClassesDeserializerRegisterDeserializers409 : (CFValue, JsonBuilderContext, ExtendableSerializationRegistry) -> Unit {
    /**
     * Arguments go through in the same order; the call returns Unit.
     */
    override fun invoke(value: CFValue, builder: JsonBuilderContext, registry: ExtendableSerializationRegistry) {
        jsonify_CFValue(value, builder, registry)
    }
}
