/*
 * Packages the DeletedAttachment JSON writer as a singleton function object that holds no state.
 */
package circlet.client.api.impl

import circlet.client.api.DeletedAttachment
import circlet.platform.api.serialization.ExtendableSerializationRegistry
import runtime.json.JsonBuilderContext

object JsonifyDeletedAttachment : (DeletedAttachment, JsonBuilderContext, ExtendableSerializationRegistry) -> Unit {
    /**
     * Calls the top-level writer with the same three arguments, in the same order, and returns its
     * result.
     */
    override fun invoke(receiver: DeletedAttachment, builder: JsonBuilderContext, registry: ExtendableSerializationRegistry) =
        jsonify_DeletedAttachment(receiver, builder, registry)
}
