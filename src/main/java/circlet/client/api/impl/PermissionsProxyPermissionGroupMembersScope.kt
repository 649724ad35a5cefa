/*
 * Writes the scope value for the permission-group-members body. A null scope writes nothing, and a
 * non-null scope is serialized with the proxy service's registry.
 */
package circlet.client.api.impl

import runtime.json.JsonValueBuilderContext

internal class PermissionsProxyPermissionGroupMembersScope(val payload: PermissionsProxyPermissionGroupMembersPayload) : (JsonValueBuilderContext) -> Unit {
    override operator fun invoke(builder: JsonValueBuilderContext) {
        payload.scope?.let {
            jsonify_PermissionRoleScope(it, builder, payload.proxy.__service.registry)
        }

    }
}
