/*
 * Parses a JSON element into List<DTO_ServiceRights>, delegating wholly to
 * parse_List_DTO_ServiceRights with the given call context.
 */
package circlet.client.api.impl

import circlet.client.api.DTO_ServiceRights
import circlet.platform.api.CallContext
import runtime.json.JsonElement

internal object PermissionsProxyGetServicesProjectRightsParser : (JsonElement, CallContext) -> List<DTO_ServiceRights> {
    override fun invoke(json: JsonElement, context: CallContext): List<DTO_ServiceRights> = parse_List_DTO_ServiceRights(json, context)
}
