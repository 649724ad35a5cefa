/*
 * Builds the remove-permission-group-member request body in a fixed order. It writes roleId first,
 * then scope through a value writer that reads this payload's scope and proxy, and member last.
 */
package circlet.client.api.impl

import circlet.common.permissions.PermissionRoleScope
import runtime.json.JsonBuilderContext

internal class PermissionsProxyRemovePermissionGroupMemberPayload(val proxy: PermissionsProxy, val roleId: String, val scope: PermissionRoleScope?, val member: String) : (JsonBuilderContext) -> Unit {
    override operator fun invoke(builder: JsonBuilderContext) {
        builder.put("roleId", roleId)
        builder.putValue("scope", PermissionsProxyRemovePermissionGroupMemberScope(this))
        builder.put("member", member)
    }
}
