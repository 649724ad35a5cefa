/*
 * Writes up to three optional filters into a JSON object. Each of teamId, locationId and roleId is
 * emitted only when non-null, so a null filter is left out rather than sent as null.
 */
package circlet.client.api.impl

import runtime.json.JsonBuilderContext

internal class TeamDirectoryProxyStatsPayload(
    private val teamId: String?,
    private val locationId: String?,
    private val roleId: String?
) : (JsonBuilderContext) -> Unit {

    override fun invoke(builder: JsonBuilderContext) {
        if (teamId != null) {
            builder.put("teamId", teamId)
        }
        if (locationId != null) {
            builder.put("locationId", locationId)
        }
        if (roleId != null) {
            builder.put("roleId", roleId)
        }
    }

}
