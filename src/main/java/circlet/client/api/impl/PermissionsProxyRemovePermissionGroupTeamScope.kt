/*
 * Writes the scope value for the remove-permission-group-team body. A null scope writes nothing,
 * and a non-null one is serialized with the proxy service's registry.
 */
package circlet.client.api.impl

import runtime.json.JsonValueBuilderContext

internal class PermissionsProxyRemovePermissionGroupTeamScope(val payload: PermissionsProxyRemovePermissionGroupTeamPayload) : (JsonValueBuilderContext) -> Unit {
    override operator fun invoke(builder: JsonValueBuilderContext) {
        payload.scope?.let {
            jsonify_PermissionRoleScope(it, builder, payload.proxy.__service.registry)
        }

    }
}
