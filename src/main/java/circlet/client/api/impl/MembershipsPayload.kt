/*
 * Builds the JSON arguments of a memberships query when invoked on a JsonBuilderContext, with
 * filters by profile, team, role and time range. Optional filters are written only when non-null,
 * but the three plain Boolean flags are always written, so false values appear explicitly. Batch
 * settings and dates go through jsonify_BatchInfo and jsonify_KDate with the proxy's service
 * registry.
 */
package circlet.client.api.impl

import circlet.platform.api.BatchInfo
import circlet.platform.api.KDate
import runtime.json.JsonBuilderContext

class MembershipsPayload(private val proxy: TeamDirectoryProxy, private val batchInfo: BatchInfo?, private val profiles: Array<String>?, private val teams: Array<String>?, private val directTeams: Boolean, private val roles: Array<String>?, private val directRoles: Boolean, private val since: KDate?, private val till: KDate?, private val requiresApproval: Boolean?, private val withArchived: Boolean) : (JsonBuilderContext) -> Unit {
    override fun invoke(receiver: JsonBuilderContext) {
        // The batchInfo key is present even when batchInfo is null, and its value block then stays
        // empty.
        receiver.putValue("batchInfo", { val receiver = this
            receiver.value({ val receiver = this; batchInfo?.let { batchInfo -> jsonify_BatchInfo(batchInfo, receiver, proxy.__service.registry) } })
        })
        // Arrays keep their element order, and an empty but non-null array still writes its key.
        profiles?.let { profiles -> receiver.putArray("profiles", { val receiver = this; profiles.forEach { item -> receiver.push(item) } }) }
        teams?.let { teams -> receiver.putArray("teams", { val receiver = this; teams.forEach { item -> receiver.push(item) } }) }
        receiver.put("directTeams", directTeams)
        roles?.let { roles -> receiver.putArray("roles", { val receiver = this; roles.forEach { item -> receiver.push(item) } }) }
        receiver.put("directRoles", directRoles)
        since?.let { since -> receiver.putValue("since", { val receiver = this; receiver.value({ val receiver = this; since?.let { since -> jsonify_KDate(since, receiver, proxy.__service.registry) } }) }) }
        till?.let { till -> receiver.putValue("till", { val receiver = this; receiver.value({ val receiver = this; till?.let { till -> jsonify_KDate(till, receiver, proxy.__service.registry) } }) }) }
        requiresApproval?.let { requiresApproval -> receiver.put("requiresApproval", requiresApproval) }
        receiver.put("withArchived", withArchived)
    }
}
