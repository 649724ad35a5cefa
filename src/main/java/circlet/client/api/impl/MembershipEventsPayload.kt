/*
 * Writes the arguments of a membership-events request into a JSON object when invoked on a
 * JsonBuilderContext, and includes the team, location and role filters only when they are
 * non-null.
 */
package circlet.client.api.impl

import circlet.platform.api.BatchInfo
import runtime.json.JsonBuilderContext

class MembershipEventsPayload(val proxy: TeamDirectoryProxy, val batchInfo: BatchInfo?, private val teamId: String?, private val locationId: String?, private val roleId: String?) : (JsonBuilderContext) -> Unit {
    override fun invoke(receiver: JsonBuilderContext) {
        // The batchInfo key is written on every call, and a null batchInfo leaves its value block
        // empty.
        receiver.putValue("batchInfo", { val receiver = this
            receiver.value({ val receiver = this; batchInfo?.let { batchInfo -> jsonify_BatchInfo(batchInfo, receiver, proxy.__service.registry) } })
        })
        teamId?.let { teamId -> receiver.put("teamId", teamId) }
        locationId?.let { locationId -> receiver.put("locationId", locationId) }
        roleId?.let { roleId -> receiver.put("roleId", roleId) }
    }
}
