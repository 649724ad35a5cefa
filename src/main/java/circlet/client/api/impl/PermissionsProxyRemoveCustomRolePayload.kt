/*
 * Builds the remove-custom-role request body. Unlike the group payloads, it writes scope first,
 * through a value writer that reads this payload, and roleId second.
 */
package circlet.client.api.impl

import circlet.common.permissions.PermissionRoleScope
import runtime.json.JsonBuilderContext

internal class PermissionsProxyRemoveCustomRolePayload(val proxy: PermissionsProxy, val scope: PermissionRoleScope?, val roleId: String) : (JsonBuilderContext) -> Unit {
    override operator fun invoke(builder: JsonBuilderContext) {
        builder.putValue("scope", PermissionsProxyRemoveCustomRoleScope(this))
        builder.put("roleId", roleId)
    }
}
