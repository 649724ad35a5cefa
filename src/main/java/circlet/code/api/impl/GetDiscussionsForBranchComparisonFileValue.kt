/*
 * Writes the merged file of a branch-comparison payload as a JSON value, using the payload's proxy
 * registry.
 */
package circlet.code.api.impl

import runtime.json.JsonValueBuilderContext

internal class GetDiscussionsForBranchComparisonFileValue(
    private val payload: DiscussionsForBranchComparisonPayload
) : ((JsonValueBuilderContext) -> Unit) {
    override fun invoke(valueContext: JsonValueBuilderContext) {
        valueContext.value {
            val file = payload.file
            // A null file leaves the value block empty.
            if (file != null) {
                jsonify_GitMergedFile(file, this, payload.proxy._service.registry)
            }
        }
    }
}
