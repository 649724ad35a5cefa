/*
 * Writes the scope value for the permission-group-teams body. A null scope writes nothing, and a
 * non-null scope is serialized with the proxy service's registry.
 */
package circlet.client.api.impl

import runtime.json.JsonValueBuilderContext

internal class PermissionsProxyPermissionGroupTeamsScope(val payload: PermissionsProxyPermissionGroupTeamsPayload) : (JsonValueBuilderContext) -> Unit {
    override operator fun invoke(builder: JsonValueBuilderContext) {
        payload.scope?.let {
            jsonify_PermissionRoleScope(it, builder, payload.proxy.__service.registry)
        }

    }
}
