/*
 * Builds the JSON body for a manager-candidates request: batchInfo and term are always put, while
 * teamId and excludedMemberId are put only when non-null.
 */
package circlet.client.api.impl

import circlet.platform.api.BatchInfo
import runtime.json.JsonBuilderContext
import runtime.json.JsonValueBuilderContext

internal class ManagerCandidatesPayload internal constructor(
    internal val proxy: TeamDirectoryProxy,
    internal val batchInfo: BatchInfo?,
    private val term: String,
    private val teamId: String?,
    private val excludedMemberId: String?
) : (JsonBuilderContext) -> Unit {

    override fun invoke(receiver: JsonBuilderContext) {
        // The helper reads proxy and batchInfo back from this payload, which is why both are
        // internal rather than private.
        val contextModifier0: (JsonValueBuilderContext) -> Unit = ManagerCandidatesBatchInfo(this)

        receiver.putValue("batchInfo", contextModifier0)
        receiver.put("term", term)
        // A null optional field is left out of the object rather than written as JSON null.
        teamId?.let { receiver.put("teamId", it) }
        excludedMemberId?.let { receiver.put("excludedMemberId", it) }
    }
}
