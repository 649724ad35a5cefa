/*
 * Writes the arguments of a membership-requests call into a JSON object when invoked on a
 * JsonBuilderContext, and encodes the batch settings through jsonify_BatchInfo with the proxy's
 * service registry.
 */
package circlet.client.api.impl

import circlet.platform.api.BatchInfo
import runtime.json.JsonBuilderContext

class MembershipRequestsPayload(private val proxy: TeamDirectoryProxy, private val batchInfo: BatchInfo?, private val teamId: String?, private val direct: Boolean?) : (JsonBuilderContext) -> Unit {
    override fun invoke(receiver: JsonBuilderContext) {
        receiver.putValue("batchInfo", { val receiver = this
            receiver.value({ val receiver = this; batchInfo?.let { batchInfo -> jsonify_BatchInfo(batchInfo, receiver, proxy.__service.registry) } })
        })
        // A null teamId or direct is left out rather than written.
        teamId?.let { teamId -> receiver.put("teamId", teamId) }
        direct?.let { direct -> receiver.put("direct", direct) }
    }
}
