package circlet.client.api.impl

import circlet.client.api.TD_Role
import circlet.platform.api.CallContext
import circlet.platform.api.Ref
import runtime.json.JsonElement

/**
 * A stateless singleton that turns a JSON element into a role Ref by passing it and the call
 * context to parse_Ref_TD_Role.
 */
internal object UpdateRoleRefParser : (JsonElement, CallContext) -> Ref<TD_Role> {
    override fun invoke(json: JsonElement, context: CallContext): Ref<TD_Role> {
        return parse_Ref_TD_Role(json, context)
    }
}
