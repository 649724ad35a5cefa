/*
 * Builds the remove-team-admin request body from two plain string fields, team then member, and
 * needs no proxy or registry.
 */
package circlet.client.api.impl

import runtime.json.JsonBuilderContext

internal class PermissionsProxyRemoveTeamAdminPayload(val team: String, val member: String) : (JsonBuilderContext) -> Unit {
    override operator fun invoke(builder: JsonBuilderContext) {
        builder.put("team", team)
        builder.put("member", member)
    }
}
