/*
 * Turns the JSON returned when a role is created into a Ref to TD_Role by delegating to
 * parse_Ref_TD_Role with the call context.
 */
package circlet.client.api.impl

import circlet.client.api.TD_Role
import circlet.platform.api.CallContext
import circlet.platform.api.Ref

import runtime.json.JsonElement

internal object TeamDirectoryProxyCreateRoleParser : Function2<JsonElement, CallContext, Ref<TD_Role>> {
    override fun invoke(json: JsonElement, context: CallContext) : Ref<TD_Role> {
        val r = parse_Ref_TD_Role(json, context)
        return r
    }
}
