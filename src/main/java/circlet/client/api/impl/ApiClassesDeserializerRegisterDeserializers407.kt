/*
 * Singleton function object that passes a CFTag, a JSON builder and a serialization registry on to
 * jsonify_CFTag.
 */
package circlet.client.api.impl

import circlet.client.api.fields.CFTag
import circlet.platform.api.serialization.ExtendableSerializationRegistry
import runtime.json.JsonBuilderContext

internal object ApiClassesDeserializerRegisterDeserializers407 : (CFTag, JsonBuilderContext, ExtendableSerializationRegistry) -> Unit {
    /**
     * Arguments go through in the same order; the call returns Unit.
     */
    override fun invoke(value: CFTag, builder: JsonBuilderContext, registry: ExtendableSerializationRegistry) {
        jsonify_CFTag(value, builder, registry)
    }
}
