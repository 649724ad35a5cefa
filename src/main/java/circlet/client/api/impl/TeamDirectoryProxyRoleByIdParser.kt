/*
 * Turns a JSON response into a TD_Role by delegating to parse_TD_Role, passing the call context
 * through unchanged.
 */
package circlet.client.api.impl

import circlet.client.api.TD_Role
import circlet.platform.api.CallContext

import runtime.json.JsonElement

internal object TeamDirectoryProxyRoleByIdParser : (JsonElement, CallContext) -> TD_Role {

    override fun invoke(json: JsonElement, context: CallContext): TD_Role {
        return parse_TD_Role(json, context)
    }

}
