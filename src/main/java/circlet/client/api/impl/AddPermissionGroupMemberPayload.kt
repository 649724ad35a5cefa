/*
 * Builds the JSON object for adding a member to a permission role, writing the role id, scope and
 * member fields in that order.
 */
package circlet.client.api.impl

import circlet.common.permissions.PermissionRoleScope
import runtime.json.JsonBuilderContext

internal class AddPermissionGroupMemberPayload(
    val proxy: PermissionsProxy
    , val roleId: String
    , val scope: PermissionRoleScope?
    , val member: String
) : Function1<JsonBuilderContext, Unit> {
    override fun invoke(json: JsonBuilderContext) {
        json.put("roleId", roleId)
        // The scope may be null, so its value comes from a separate writer that reads it from this
        // payload.
        json.putValue("scope", AddPermissionGroupMemberScope(this))
        json.put("member", member)
    }
}
