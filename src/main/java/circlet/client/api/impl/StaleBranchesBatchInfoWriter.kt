/*
 * Writes the batchInfo of a StaleBranchesPayload as one JSON value. It reads both the info and the
 * registry from that payload when invoked, and writes nothing if the info is null.
 */
package circlet.client.api.impl

import runtime.json.JsonValueBuilderContext

internal class StaleBranchesBatchInfoWriter(private val context: StaleBranchesPayload) : (JsonValueBuilderContext) -> Unit {
    override fun invoke(ctx: JsonValueBuilderContext) {
        ctx.value {
            val info = context.batchInfo
            if (info != null) {
                info.jsonify_BatchInfo(this, context.proxy.__service.registry)
            }
        }
    }
}
