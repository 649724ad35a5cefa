/*
 * Singleton function object that turns a JsonElement and a CallContext into a DeleteMessage.
 */
package circlet.client.api.impl

import circlet.client.api.DeleteMessage
import circlet.platform.api.CallContext
import runtime.json.JsonElement

internal object ApiClassesDeserializerRegisterDeserializers41 : (JsonElement, CallContext) -> DeleteMessage {
    /**
     * Returns what parse_DeleteMessage returns; anything it throws propagates uncaught.
     */
    override fun invoke(value: JsonElement, context: CallContext): DeleteMessage {
        return parse_DeleteMessage(value, context)
    }
}
