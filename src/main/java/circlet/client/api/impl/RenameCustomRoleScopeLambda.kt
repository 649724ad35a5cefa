/*
 * Writes the payload's optional role scope as a JSON value, using the proxy's service registry; a
 * null scope skips the jsonify call entirely.
 */
package circlet.client.api.impl

import circlet.common.permissions.PermissionRoleScope
import runtime.json.JsonValueBuilderContext

internal class RenameCustomRoleScopeLambda(val payload: RenameCustomRolePayloadLambda) : (JsonValueBuilderContext) -> Unit {
    override fun invoke(builderContext: JsonValueBuilderContext) {
        payload.scope?.let { jsonify_PermissionRoleScope(it, builderContext, payload.proxy.__service.registry) }
    }
}
