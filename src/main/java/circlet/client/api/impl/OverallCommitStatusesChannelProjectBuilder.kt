/*
 * Writes the payload's project into a JSON value builder through jsonify_ProjectKey and the
 * proxy's service registry.
 */
package circlet.client.api.impl

import circlet.client.api.ProjectKey
import runtime.json.JsonValueBuilderContext

internal class OverallCommitStatusesChannelProjectBuilder(private val payload: OverallCommitStatusesChannelPayload) : (JsonValueBuilderContext) -> Unit {
    override fun invoke(builder: JsonValueBuilderContext) {
        builder.value {
            // Copying the property into a local lets the null check smart-cast it; when it is
            // null, nothing is written.
            val project: ProjectKey? = payload.project
            if (project != null) {
                jsonify_ProjectKey(project, this, payload.proxy.__service.registry)
            }
        }
    }
}
