/*
 * Wraps jsonify_TopLevelGotoContextDef as a stateless Function3 object, so this JSON writer can be
 * passed around and stored as a value.
 */
package circlet.client.api.impl

import circlet.common.TopLevelGotoContextDef
import circlet.platform.api.serialization.ExtendableSerializationRegistry
import runtime.json.JsonBuilderContext

internal object ApiClassesDeserializerRegisterDeserializers458 : Function3<TopLevelGotoContextDef, JsonBuilderContext, ExtendableSerializationRegistry, Unit> {
    /**
     * Returns Unit, so the output lands in builder; the registry goes through to the writer
     * unchanged.
     */
    override operator fun invoke(content: TopLevelGotoContextDef, builder: JsonBuilderContext, registry: ExtendableSerializationRegistry) {
        return jsonify_TopLevelGotoContextDef(content, builder, registry)
    }
}
