/*
 * Converts a JSON element into Array<DTO_Role>, passing it and the call context unchanged to
 * parse_Array_DTO_Role.
 */
package circlet.client.api.impl

import circlet.client.api.DTO_Role
import circlet.platform.api.CallContext
import runtime.json.JsonElement

internal object PermissionsProxyGetGlobalPredefinedRolesParser : (JsonElement, CallContext) -> Array<DTO_Role> {
    override fun invoke(json: JsonElement, context: CallContext): Array<DTO_Role> = parse_Array_DTO_Role(json, context)
}
