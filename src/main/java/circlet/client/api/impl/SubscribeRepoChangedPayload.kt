/*
 * Writes the request body for a repository change subscription: the project, encoded through the
 * proxy's registry, and the repository name.
 */
package circlet.client.api.impl

import circlet.client.api.ProjectKey
import runtime.json.JsonBuilderContext

internal class SubscribeRepoChangedPayload(
    private val proxy: CodeViewServiceProxy,
    private val project: ProjectKey?,
    private val repository: String
) : (JsonBuilderContext) -> Unit {
    override fun invoke(to: JsonBuilderContext) {
        to.putValue("project") { value { project?.let { jsonify_ProjectKey(it, this, proxy.__service.registry) } } }
        to.put("repository", repository)
        return
    }
}
