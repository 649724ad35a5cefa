/*
 * Turns a JSON response into a DTO_RightsWithHierarchy by passing the element and call context
 * straight to parse_DTO_RightsWithHierarchy.
 */
package circlet.client.api.impl

import circlet.client.api.DTO_RightsWithHierarchy
import circlet.platform.api.CallContext
import runtime.json.JsonElement

internal object PermissionsProxyGetAllRightsParser : (JsonElement, CallContext) -> DTO_RightsWithHierarchy {
    override fun invoke(json: JsonElement, context: CallContext): DTO_RightsWithHierarchy = parse_DTO_RightsWithHierarchy(json, context)
}
