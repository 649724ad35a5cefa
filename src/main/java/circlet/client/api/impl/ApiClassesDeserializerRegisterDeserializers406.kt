/*
 * Singleton function object that hands a CFConstraint, a JSON builder and a serialization registry
 * to jsonify_CFConstraint.
 */
package circlet.client.api.impl

import circlet.client.api.fields.CFConstraint
import circlet.platform.api.serialization.ExtendableSerializationRegistry
import runtime.json.JsonBuilderContext

internal object ApiClassesDeserializerRegisterDeserializers406 : (CFConstraint, JsonBuilderContext, ExtendableSerializationRegistry) -> Unit {
    /**
     * Forwards all three arguments unchanged and adds no output of its own.
     */
    override fun invoke(value: CFConstraint, builder: JsonBuilderContext, registry: ExtendableSerializationRegistry) {
        jsonify_CFConstraint(value, builder, registry)
    }
}
