/*
 * Wraps jsonify_HA_Enum as a stateless Function3 object, so this JSON writer can be passed around
 * and stored as a value.
 */
package circlet.client.api.impl

import circlet.platform.api.httpApi.HA_Enum
import circlet.platform.api.serialization.ExtendableSerializationRegistry
import runtime.json.JsonBuilderContext

internal object ApiClassesDeserializerRegisterDeserializers461 : Function3<HA_Enum, JsonBuilderContext, ExtendableSerializationRegistry, Unit> {
    /**
     * Nothing is returned; the result is whatever the writer puts into builder, with registry
     * passed through unchanged.
     */
    override operator fun invoke(content: HA_Enum, builder: JsonBuilderContext, registry: ExtendableSerializationRegistry) {
        return jsonify_HA_Enum(content, builder, registry)
    }
}
