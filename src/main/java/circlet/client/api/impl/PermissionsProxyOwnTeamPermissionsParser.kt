/*
 * Turns a JSON response into DTO_TeamRights by handing the element and call context directly to
 * parse_DTO_TeamRights, adding nothing.
 */
package circlet.client.api.impl

import circlet.client.api.DTO_TeamRights
import circlet.platform.api.CallContext
import runtime.json.JsonElement

internal object PermissionsProxyOwnTeamPermissionsParser : (JsonElement, CallContext) -> DTO_TeamRights {
    override operator fun invoke(json: JsonElement, context: CallContext): DTO_TeamRights = parse_DTO_TeamRights(json, context)
}
