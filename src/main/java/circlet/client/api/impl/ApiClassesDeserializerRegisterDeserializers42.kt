/*
 * Singleton function object that turns a JsonElement and a CallContext into a DeletedAttachment.
 */
package circlet.client.api.impl

import circlet.client.api.DeletedAttachment
import circlet.platform.api.CallContext
import runtime.json.JsonElement

internal object ApiClassesDeserializerRegisterDeserializers42 : (JsonElement, CallContext) -> DeletedAttachment {
    /**
     * Returns what parse_DeletedAttachment returns; anything it throws propagates uncaught.
     */
    override fun invoke(value: JsonElement, context: CallContext): DeletedAttachment {
        return parse_DeletedAttachment(value, context)
    }
}
