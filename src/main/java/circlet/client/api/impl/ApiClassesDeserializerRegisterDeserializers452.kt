/*
 * Wraps jsonify_M2MembershipTerminatedContent as a stateless Function3 object, so this JSON writer
 * can be passed around and stored as a value.
 */
package circlet.client.api.impl

import circlet.client.api.td.M2MembershipTerminatedContent
import circlet.platform.api.serialization.ExtendableSerializationRegistry
import runtime.json.JsonBuilderContext

internal object ApiClassesDeserializerRegisterDeserializers452 : Function3<M2MembershipTerminatedContent, JsonBuilderContext, ExtendableSerializationRegistry, Unit> {
    /**
     * Returns Unit, so the output lands in builder; the registry goes through to the writer
     * unchanged.
     */
    override operator fun invoke(content: M2MembershipTerminatedContent, builder: JsonBuilderContext, registry: ExtendableSerializationRegistry) {
        return jsonify_M2MembershipTerminatedContent(content, builder, registry)
    }
}
