/*
 * Wraps parse_ChatModification in a stateless Function2 singleton that turns a JsonElement into a
 * ChatModification.
 */
package circlet.client.api.impl

import circlet.client.api.ChatModification
import circlet.platform.api.CallContext
import runtime.json.JsonElement

object ApiClassesDeserializerRegisterDeserializers38 : Function2<JsonElement, CallContext, ChatModification> {
    /**
     * The CallContext is passed on unchanged to the parser.
     */
    override fun invoke(json: JsonElement, context: CallContext) = parse_ChatModification(json, context)
}
