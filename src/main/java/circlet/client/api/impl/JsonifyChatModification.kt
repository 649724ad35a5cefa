/*
 * Wraps the ChatModification JSON writer in a singleton function object that holds no fields.
 */
package circlet.client.api.impl

import circlet.client.api.ChatModification
import circlet.platform.api.serialization.ExtendableSerializationRegistry
import runtime.json.JsonBuilderContext

object JsonifyChatModification : (ChatModification, JsonBuilderContext, ExtendableSerializationRegistry) -> Unit {
    /**
     * Writes nothing itself and forwards the receiver, builder and registry in order to the
     * top-level writer.
     */
    override fun invoke(receiver: ChatModification, builder: JsonBuilderContext, registry: ExtendableSerializationRegistry) =
        jsonify_ChatModification(receiver, builder, registry)
}
