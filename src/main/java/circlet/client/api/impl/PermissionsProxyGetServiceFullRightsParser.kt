/*
 * Turns a JSON response into a DTO_ServiceFullRights by delegating to parse_DTO_ServiceFullRights
 * with the element and call context.
 */
package circlet.client.api.impl

import circlet.client.api.DTO_ServiceFullRights
import circlet.platform.api.CallContext
import runtime.json.JsonElement

internal object PermissionsProxyGetServiceFullRightsParser : (JsonElement, CallContext) -> DTO_ServiceFullRights {
    override fun invoke(json: JsonElement, context: CallContext): DTO_ServiceFullRights = parse_DTO_ServiceFullRights(json, context)
}
