/*
 * Wraps jsonify_M2MembershipCreatedContent as a stateless Function3 object, so this JSON writer
 * can be passed around and stored as a value.
 */
package circlet.client.api.impl

import circlet.client.api.td.M2MembershipCreatedContent
import circlet.platform.api.serialization.ExtendableSerializationRegistry
import runtime.json.JsonBuilderContext

internal object ApiClassesDeserializerRegisterDeserializers450 : Function3<M2MembershipCreatedContent, JsonBuilderContext, ExtendableSerializationRegistry, Unit> {
    /**
     * Returns Unit, so the output lands in builder; the registry goes through to the writer
     * unchanged.
     */
    override operator fun invoke(content: M2MembershipCreatedContent, builder: JsonBuilderContext, registry: ExtendableSerializationRegistry) {
        return jsonify_M2MembershipCreatedContent(content, builder, registry)
    }
}
