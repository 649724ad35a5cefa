/*
 * Parses a JSON response into an array of DTO_Role through parse_Array_DTO_Role, forwarding the
 * call context unchanged.
 */
package circlet.client.api.impl

import circlet.client.api.DTO_Role
import circlet.platform.api.CallContext
import runtime.json.JsonElement

internal object PermissionsProxyGetProjectCustomRolesParser : (JsonElement, CallContext) -> Array<DTO_Role> {
    override fun invoke(json: JsonElement, context: CallContext): Array<DTO_Role> = parse_Array_DTO_Role(json, context)
}
