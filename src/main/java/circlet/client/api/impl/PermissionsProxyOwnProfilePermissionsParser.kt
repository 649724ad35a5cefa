/*
 * Turns a JSON response into DTO_ProfileRights by passing the element and call context straight to
 * parse_DTO_ProfileRights, with no checks of its own.
 */
package circlet.client.api.impl

import circlet.client.api.DTO_ProfileRights
import circlet.platform.api.CallContext
import runtime.json.JsonElement

internal object PermissionsProxyOwnProfilePermissionsParser : (JsonElement, CallContext) -> DTO_ProfileRights {
    override operator fun invoke(json: JsonElement, context: CallContext): DTO_ProfileRights = parse_DTO_ProfileRights(json, context)
}
