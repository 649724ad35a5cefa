/*
 * Builds the permission-group-teams request body. It writes roleId as a plain field, then writes
 * scope through a value writer that reads this payload's scope and proxy.
 */
package circlet.client.api.impl

import circlet.common.permissions.PermissionRoleScope
import runtime.json.JsonBuilderContext

internal class PermissionsProxyPermissionGroupTeamsPayload(val proxy: PermissionsProxy, val roleId: String, val scope: PermissionRoleScope?) : (JsonBuilderContext) -> Unit {
    override operator fun invoke(builder: JsonBuilderContext) {
        builder.put("roleId", roleId)
        builder.putValue("scope", PermissionsProxyPermissionGroupTeamsScope(this))
    }
}
