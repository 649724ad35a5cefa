/*
 * Hands an Implementation, a JSON builder and a registry to jsonify_Implementation, wrapped as a
 * singleton function value.
 */
package circlet.client.api.impl

import circlet.client.api.Implementation
import circlet.platform.api.serialization.ExtendableSerializationRegistry
import runtime.json.JsonBuilderContext

internal object ApiClassesDeserializerRegisterDeserializers291 : (Implementation, JsonBuilderContext, ExtendableSerializationRegistry) -> Unit {
    override operator fun invoke(receiver: Implementation, builder: JsonBuilderContext, registry: ExtendableSerializationRegistry) {
        // No result comes back; output lands in builder, and registry is passed through unchanged.
        return receiver.jsonify_Implementation(builder, registry)
    }

}
