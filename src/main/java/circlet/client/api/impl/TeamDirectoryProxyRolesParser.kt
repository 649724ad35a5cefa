/*
 * Parses a JSON response into a list of TD_Role references by delegating to parse_List_Ref_TD_Role
 * with the caller's context.
 */
package circlet.client.api.impl

import circlet.client.api.TD_Role
import circlet.platform.api.CallContext
import circlet.platform.api.Ref

import runtime.json.JsonElement

internal object TeamDirectoryProxyRolesParser : (JsonElement, CallContext) -> List<Ref<TD_Role>> {

    override fun invoke(json: JsonElement, context: CallContext): List<Ref<TD_Role>> {
        return parse_List_Ref_TD_Role(json, context)
    }

}
