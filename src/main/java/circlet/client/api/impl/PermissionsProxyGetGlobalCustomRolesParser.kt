/*
 * Parses a JSON response into an array of DTO_Role by delegating to parse_Array_DTO_Role with the
 * given call context.
 */
package circlet.client.api.impl

import circlet.client.api.DTO_Role
import circlet.platform.api.CallContext
import runtime.json.JsonElement

internal object PermissionsProxyGetGlobalCustomRolesParser : (JsonElement, CallContext) -> Array<DTO_Role> {
    override fun invoke(json: JsonElement, context: CallContext): Array<DTO_Role> = parse_Array_DTO_Role(json, context)
}
