/*
 * Reads a JSON response as one Ref<TD_Role> by passing the element and the call context to
 * parse_Ref_TD_Role.
 */
package circlet.client.api.impl

import circlet.client.api.TD_Role
import circlet.platform.api.CallContext
import circlet.platform.api.Ref
import runtime.json.JsonElement

internal object TeamDirectoryProxyRestoreRoleParser : Function2<JsonElement, CallContext, Ref<TD_Role>> {
    override fun invoke(json: JsonElement, context: CallContext): Ref<TD_Role> {
        return parse_Ref_TD_Role(json, context)
    }
}
