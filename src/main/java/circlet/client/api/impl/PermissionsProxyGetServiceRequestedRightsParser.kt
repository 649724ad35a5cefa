/*
 * Parses a JSON response into DTO_Rights, forwarding the element and call context to
 * parse_DTO_Rights.
 */
package circlet.client.api.impl

import circlet.client.api.DTO_Rights
import circlet.platform.api.CallContext
import runtime.json.JsonElement

internal object PermissionsProxyGetServiceRequestedRightsParser : (JsonElement, CallContext) -> DTO_Rights {
    override fun invoke(json: JsonElement, context: CallContext): DTO_Rights = parse_DTO_Rights(json, context)
}
