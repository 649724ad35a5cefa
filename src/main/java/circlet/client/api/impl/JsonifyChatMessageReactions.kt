/*
 * Exposes the ChatMessageReactions serializer as a stateless function value, so it can be passed
 * where a writer for this type is expected.
 */
package circlet.client.api.impl

import circlet.client.api.ChatMessageReactions
import circlet.platform.api.serialization.ExtendableSerializationRegistry
import runtime.json.JsonBuilderContext

object JsonifyChatMessageReactions : (ChatMessageReactions, JsonBuilderContext, ExtendableSerializationRegistry) -> Unit {
    /**
     * Pure delegation: the arguments pass through unchanged.
     */
    override fun invoke(receiver: ChatMessageReactions, builder: JsonBuilderContext, registry: ExtendableSerializationRegistry) =
        jsonify_ChatMessageReactions(receiver, builder, registry)
}
