/*
 * Lets the DeleteMessage serializer be passed around as a function value through a stateless
 * singleton.
 */
package circlet.client.api.impl

import circlet.client.api.DeleteMessage
import circlet.platform.api.serialization.ExtendableSerializationRegistry
import runtime.json.JsonBuilderContext

object JsonifyDeleteMessage : (DeleteMessage, JsonBuilderContext, ExtendableSerializationRegistry) -> Unit {
    /**
     * Adds no behaviour; the receiver, builder and registry reach the top-level writer exactly as
     * given.
     */
    override fun invoke(receiver: DeleteMessage, builder: JsonBuilderContext, registry: ExtendableSerializationRegistry) =
        jsonify_DeleteMessage(receiver, builder, registry)
}
