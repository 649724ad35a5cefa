/*
 * Builds the JSON request body with key, query and limit, serializing the key through
 * jsonify_ProjectKey with the proxy's service registry.
 */
package circlet.client.api.impl

import circlet.client.api.ProjectKey
import runtime.json.JsonBuilderContext

internal class GetProjectMembersPayload(
    private val proxy: ProjectsProxy,
    private val key: ProjectKey?,
    private val query: String,
    private val limit: Int
) : kotlin.Function1<JsonBuilderContext, kotlin.Unit> {
    override fun invoke(receiver: JsonBuilderContext) {
        run {
            val value = this@GetProjectMembersPayload.key
            receiver.putValue("key", {
                this.value {
                    // When key is null, putValue is still called, but the block skips
                    // jsonify_ProjectKey, so no serialized key is written inside it.
                    if (value != null) jsonify_ProjectKey(value, this, this@GetProjectMembersPayload.proxy.__service.registry)
                }
            })
        }
        receiver.put("query", this@GetProjectMembersPayload.query)
        receiver.put("limit", this@GetProjectMembersPayload.limit)
    }
}
