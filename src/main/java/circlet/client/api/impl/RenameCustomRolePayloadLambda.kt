/*
 * Builds the JSON request body for renaming a custom role, writing the scope, roleId and name
 * fields in that order.
 */
package circlet.client.api.impl

import circlet.common.permissions.PermissionRoleScope
import runtime.json.JsonBuilderContext

internal class RenameCustomRolePayloadLambda(val proxy: PermissionsProxy, val scope: PermissionRoleScope?, val roleId: String, val name: String) : (JsonBuilderContext) -> Unit {
    override fun invoke(builderContext: JsonBuilderContext) {
        // The scope is written by a separate lambda that reads this payload's scope and proxy.
        builderContext.putValue("scope", RenameCustomRoleScopeLambda(this))
        builderContext.put("roleId", roleId)
        builderContext.put("name", name)
    }
}
