/*
 * Builds the remove-permission-group-team request body in a fixed order. It writes roleId first,
 * then scope through a value writer that reads this payload's scope and proxy, and team last.
 */
package circlet.client.api.impl

import circlet.common.permissions.PermissionRoleScope
import runtime.json.JsonBuilderContext

internal class PermissionsProxyRemovePermissionGroupTeamPayload(val proxy: PermissionsProxy, val roleId: String, val scope: PermissionRoleScope?, val team: String) : (JsonBuilderContext) -> Unit {
    override operator fun invoke(builder: JsonBuilderContext) {
        builder.put("roleId", roleId)
        builder.putValue("scope", PermissionsProxyRemovePermissionGroupTeamScope(this))
        builder.put("team", team)
    }
}
