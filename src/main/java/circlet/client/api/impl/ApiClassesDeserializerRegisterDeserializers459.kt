/*
 * Wraps jsonify_ExtendedType as a stateless Function3 object, so this JSON writer can be passed
 * around and stored as a value.
 */
package circlet.client.api.impl

import circlet.platform.api.customFields.ExtendedType
import circlet.platform.api.serialization.ExtendableSerializationRegistry
import runtime.json.JsonBuilderContext

internal object ApiClassesDeserializerRegisterDeserializers459 : Function3<ExtendedType, JsonBuilderContext, ExtendableSerializationRegistry, Unit> {
    /**
     * Nothing is returned; the result is whatever the writer puts into builder, with registry
     * passed through unchanged.
     */
    override operator fun invoke(content: ExtendedType, builder: JsonBuilderContext, registry: ExtendableSerializationRegistry) {
        return jsonify_ExtendedType(content, builder, registry)
    }
}
