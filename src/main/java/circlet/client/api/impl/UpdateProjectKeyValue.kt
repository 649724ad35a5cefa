/*
 * Fills a single JSON value slot with a ProjectKey. The key is serialized with the registry of the
 * service behind the owning UpdateProjectPayload's proxy. A null key writes nothing inside the
 * value block.
 */
package circlet.client.api.impl

import circlet.client.api.ProjectKey
import runtime.json.JsonBuilderContext
import runtime.json.JsonValueBuilderContext

internal class UpdateProjectKeyValue(
    private val key: ProjectKey?,
    private val payload: UpdateProjectPayload,
    private val context: JsonBuilderContext
) : Function1<JsonValueBuilderContext, Unit> {
    override fun invoke(receiver: JsonValueBuilderContext) {
        receiver.value({
            key?.let { projectKey -> jsonify_ProjectKey(projectKey, this, payload.`proxy`.__service.`registry`) }
        })
    }
}
