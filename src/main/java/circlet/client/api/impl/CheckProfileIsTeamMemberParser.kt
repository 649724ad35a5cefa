/*
 * Reads a call's JSON response as a single boolean value. The call context is accepted to fit the
 * parser signature but is not used.
 */
package circlet.client.api.impl

import circlet.platform.api.CallContext
import runtime.json.JsonElement
import runtime.json.asValue
import runtime.json.boolValue

object CheckProfileIsTeamMemberParser : ((runtime.json.JsonElement, circlet.platform.api.CallContext) -> Boolean) {
    override fun invoke(elem: JsonElement, ctx: CallContext): Boolean {
        return elem.asValue().boolValue()
    }
}
