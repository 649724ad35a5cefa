/*
 * Writes the optional scope of a team payload, serializing it with the registry reached through
 * the payload's proxy.
 */
package circlet.client.api.impl

import runtime.json.JsonValueBuilderContext

internal class AddPermissionGroupTeamScope(val payload: AddPermissionGroupTeamPayload) : Function1<JsonValueBuilderContext, Unit> {
    override fun invoke(json: JsonValueBuilderContext) {
        val scope = payload.scope
        // With a null scope, the serializer is not called and nothing is written here.
        if (scope != null) {
            jsonify_PermissionRoleScope(scope, json, payload.proxy.__service.registry)
        }
    }
}
