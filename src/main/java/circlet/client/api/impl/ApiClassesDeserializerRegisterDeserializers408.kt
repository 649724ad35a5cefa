/*
 * Singleton function object that passes a CFType, a JSON builder and a serialization registry on
 * to jsonify_CFType.
 */
package circlet.client.api.impl

import circlet.client.api.fields.CFType
import circlet.platform.api.serialization.ExtendableSerializationRegistry
import runtime.json.JsonBuilderContext

internal object ApiClassesDeserializerRegisterDeserializers408 : (CFType, JsonBuilderContext, ExtendableSerializationRegistry) -> Unit {
    /**
     * Arguments go through in the same order; the call returns Unit.
     */
    override fun invoke(value: CFType, builder: JsonBuilderContext, registry: ExtendableSerializationRegistry) {
        jsonify_CFType(value, builder, registry)
    }
}
