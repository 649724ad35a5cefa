/*
 * Wraps jsonify_M2MembershipRequestedContent as a stateless Function3 object, so this JSON writer
 * can be passed around and stored as a value.
 */
package circlet.client.api.impl

import circlet.client.api.td.M2MembershipRequestedContent
import circlet.platform.api.serialization.ExtendableSerializationRegistry
import runtime.json.JsonBuilderContext

internal object ApiClassesDeserializerRegisterDeserializers451 : Function3<M2MembershipRequestedContent, JsonBuilderContext, ExtendableSerializationRegistry, Unit> {
    /**
     * Nothing is returned; the result is whatever the writer puts into builder, with registry
     * passed through unchanged.
     */
    override operator fun invoke(content: M2MembershipRequestedContent, builder: JsonBuilderContext, registry: ExtendableSerializationRegistry) {
        return jsonify_M2MembershipRequestedContent(content, builder, registry)
    }
}
