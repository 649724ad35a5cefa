/*
 * Wraps parse_ChatMessageReactions in a singleton Function2 object that maps a JSON element and
 * call context to ChatMessageReactions.
 */
package circlet.client.api.impl

import circlet.client.api.ChatMessageReactions
import circlet.platform.api.CallContext
import runtime.json.JsonElement

internal object ApiClassesDeserializerRegisterDeserializers37 : Function2<JsonElement, CallContext,  ChatMessageReactions> {

    /**
     * The result is whatever parse_ChatMessageReactions returns, with no extra checks applied.
     */
    override fun invoke(j: JsonElement, context: CallContext): ChatMessageReactions =
        parse_ChatMessageReactions(j, context)
}
