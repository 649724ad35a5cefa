/*
 * Wraps jsonify_HA_Resource as a stateless Function3 object, so this JSON writer can be passed
 * around and stored as a value.
 */
package circlet.client.api.impl

import circlet.platform.api.httpApi.HA_Resource
import circlet.platform.api.serialization.ExtendableSerializationRegistry
import runtime.json.JsonBuilderContext

internal object ApiClassesDeserializerRegisterDeserializers463 : Function3<HA_Resource, JsonBuilderContext, ExtendableSerializationRegistry, Unit> {
    /**
     * Nothing is returned; the result is whatever the writer puts into builder, with registry
     * passed through unchanged.
     */
    override operator fun invoke(content: HA_Resource, builder: JsonBuilderContext, registry: ExtendableSerializationRegistry) {
        return jsonify_HA_Resource(content, builder, registry)
    }
}
