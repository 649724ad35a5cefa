/*
 * Builds a request body holding only projectKey, serialized through jsonify_ProjectKey with the
 * registry taken from the proxy's service.
 */
package circlet.client.api.impl

import circlet.client.api.ProjectKey
import runtime.json.JsonBuilderContext

internal class ProjectByKeyPayload(private val proxy: ProjectsProxy, private val projectKey: ProjectKey?) : kotlin.Function1<JsonBuilderContext, kotlin.Unit> {
    override fun invoke(receiver: JsonBuilderContext) {
        run {
            val value = this@ProjectByKeyPayload.projectKey
            receiver.putValue("projectKey", {
                this.value {
                    // A null projectKey still reaches putValue, but the block skips serialization.
                    if (value != null) jsonify_ProjectKey(value, this, this@ProjectByKeyPayload.proxy.__service.registry)
                }
            })
        }
    }
}
