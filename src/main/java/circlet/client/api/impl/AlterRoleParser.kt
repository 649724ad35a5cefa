/*
 * Turns a JSON response element into a Ref<TD_Role>, handing the element and call context
 * unchanged to parse_Ref_TD_Role.
 */
package circlet.client.api.impl

import circlet.client.api.TD_Role
import circlet.platform.api.CallContext
import circlet.platform.api.Ref
import runtime.json.JsonElement

internal object AlterRoleParser : (JsonElement, CallContext) -> Ref<TD_Role> {
    override fun invoke(json: JsonElement, context: CallContext): Ref<TD_Role> =
        parse_Ref_TD_Role(json, context)
}
