/*
 * Builds the JSON object for adding a team to a permission role, writing the role id, scope and
 * team fields in that order.
 */
package circlet.client.api.impl

import circlet.common.permissions.PermissionRoleScope
import runtime.json.JsonBuilderContext

internal class AddPermissionGroupTeamPayload(
    val proxy: PermissionsProxy
    , val roleId: String
    , val scope: PermissionRoleScope?
    , val team: String
) : Function1<JsonBuilderContext, Unit> {
    override fun invoke(json: JsonBuilderContext) {
        json.put("roleId", roleId)
        // The scope may be null, so its value comes from a separate writer that reads it from this
        // payload.
        json.putValue("scope", AddPermissionGroupTeamScope(this))
        json.put("team", team)
    }
}
