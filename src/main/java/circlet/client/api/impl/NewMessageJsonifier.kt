package circlet.client.api.impl

import circlet.client.api.NewMessage
import circlet.platform.api.serialization.ExtendableSerializationRegistry
import runtime.json.JsonBuilderContext

/**
 * Singleton wrapper so jsonify_NewMessage can be passed as a Function3 value; writes into builder.
 */
object NewMessageJsonifier : Function3<NewMessage, JsonBuilderContext, ExtendableSerializationRegistry, Unit> {
    override fun invoke(receiver: NewMessage, builder: JsonBuilderContext, registry: ExtendableSerializationRegistry): Unit =
        jsonify_NewMessage(receiver, builder, registry)
}
