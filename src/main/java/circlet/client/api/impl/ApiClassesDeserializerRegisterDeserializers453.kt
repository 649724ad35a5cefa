/*
 * Wraps jsonify_PushChatChannelReadPayload as a stateless Function3 object, so this JSON writer
 * can be passed around and stored as a value.
 */
package circlet.client.api.impl

import circlet.client.push.PushChatChannelReadPayload
import circlet.platform.api.serialization.ExtendableSerializationRegistry
import runtime.json.JsonBuilderContext

internal object ApiClassesDeserializerRegisterDeserializers453 : Function3<PushChatChannelReadPayload, JsonBuilderContext, ExtendableSerializationRegistry, Unit> {
    /**
     * Nothing is returned; the result is whatever the writer puts into builder, with registry
     * passed through unchanged.
     */
    override operator fun invoke(content: PushChatChannelReadPayload, builder: JsonBuilderContext, registry: ExtendableSerializationRegistry) {
        return jsonify_PushChatChannelReadPayload(content, builder, registry)
    }
}
