/*
 * Writes the project key of a branch-comparison payload as a JSON value through the payload's
 * proxy registry.
 */
package circlet.code.api.impl

import runtime.json.JsonValueBuilderContext

internal class GetDiscussionsForBranchComparisonProjectValue(
    private val payload: DiscussionsForBranchComparisonPayload
) : ((JsonValueBuilderContext) -> Unit) {
    override fun invoke(valueContext: JsonValueBuilderContext) {
        valueContext.value {
            val project = payload.project
            // With no project, nothing is emitted into the value.
            if (project != null) {
                jsonify_ProjectKey(project, this, payload.proxy._service.registry)
            }
        }
    }
}
