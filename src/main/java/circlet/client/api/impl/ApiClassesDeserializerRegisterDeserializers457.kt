/*
 * Wraps jsonify_ProjectGoToContextDef as a stateless Function3 object, so this JSON writer can be
 * passed around and stored as a value.
 */
package circlet.client.api.impl

import circlet.common.ProjectGoToContextDef
import circlet.platform.api.serialization.ExtendableSerializationRegistry
import runtime.json.JsonBuilderContext

internal object ApiClassesDeserializerRegisterDeserializers457 : Function3<ProjectGoToContextDef, JsonBuilderContext, ExtendableSerializationRegistry, Unit> {
    /**
     * Nothing is returned; the result is whatever the writer puts into builder, with registry
     * passed through unchanged.
     */
    override operator fun invoke(content: ProjectGoToContextDef, builder: JsonBuilderContext, registry: ExtendableSerializationRegistry) {
        return jsonify_ProjectGoToContextDef(content, builder, registry)
    }
}
