/*
 * Wraps jsonify_PushChatMessagePostedPayload as a stateless Function3 object, so this JSON writer
 * can be passed around and stored as a value.
 */
package circlet.client.api.impl

import circlet.client.push.PushChatMessagePostedPayload
import circlet.platform.api.serialization.ExtendableSerializationRegistry
import runtime.json.JsonBuilderContext

internal object ApiClassesDeserializerRegisterDeserializers454 : Function3<PushChatMessagePostedPayload, JsonBuilderContext, ExtendableSerializationRegistry, Unit> {
    /**
     * Returns Unit, so the output lands in builder; the registry goes through to the writer
     * unchanged.
     */
    override operator fun invoke(content: PushChatMessagePostedPayload, builder: JsonBuilderContext, registry: ExtendableSerializationRegistry) {
        return jsonify_PushChatMessagePostedPayload(content, builder, registry)
    }
}
