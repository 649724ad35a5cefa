/*
 * Wraps jsonify_HA_Type as a stateless Function3 object, so this JSON writer can be passed around
 * and stored as a value.
 */
package circlet.client.api.impl

import circlet.platform.api.httpApi.HA_Type
import circlet.platform.api.serialization.ExtendableSerializationRegistry
import runtime.json.JsonBuilderContext

internal object ApiClassesDeserializerRegisterDeserializers464 : Function3<HA_Type, JsonBuilderContext, ExtendableSerializationRegistry, Unit> {
    /**
     * Returns Unit, so the output lands in builder; the registry goes through to the writer
     * unchanged.
     */
    override operator fun invoke(content: HA_Type, builder: JsonBuilderContext, registry: ExtendableSerializationRegistry) {
        return jsonify_HA_Type(content, builder, registry)
    }
}
