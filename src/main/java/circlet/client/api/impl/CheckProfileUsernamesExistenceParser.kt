/*
 * Parses the response of a usernames-existence check into a string array by delegating to
 * parse_Array_String.
 */
package circlet.client.api.impl

import circlet.platform.api.CallContext
import runtime.json.JsonElement

object CheckProfileUsernamesExistenceParser : ((runtime.json.JsonElement, circlet.platform.api.CallContext) -> Array<String>) {
    override fun invoke(elem: JsonElement, ctx: CallContext): Array<String> {
        return parse_Array_String(elem, ctx)
    }
}
