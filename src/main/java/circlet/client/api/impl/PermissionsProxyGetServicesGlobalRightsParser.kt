/*
 * Converts a JSON response into a List of DTO_ServiceRights by passing it and the call context to
 * parse_List_DTO_ServiceRights.
 */
package circlet.client.api.impl

import circlet.client.api.DTO_ServiceRights
import circlet.platform.api.CallContext
import runtime.json.JsonElement

internal object PermissionsProxyGetServicesGlobalRightsParser : (JsonElement, CallContext) -> List<DTO_ServiceRights> {
    override fun invoke(json: JsonElement, context: CallContext): List<DTO_ServiceRights> = parse_List_DTO_ServiceRights(json, context)
}
