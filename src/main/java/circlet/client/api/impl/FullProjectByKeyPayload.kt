/*
 * Builds the lookup-by-key body, where "projectKey" is always written and
 * FullProjectByKeyPayloadKey fills it from projectKey using the proxy's registry.
 */
package circlet.client.api.impl

import circlet.client.api.ProjectKey
import runtime.json.JsonBuilderContext

internal class FullProjectByKeyPayload(
    val proxy: ProjectsProxy,
    val projectKey: ProjectKey?
) : (JsonBuilderContext) -> Unit {
    override fun invoke(builder: JsonBuilderContext) {
        builder.putValue("projectKey", FullProjectByKeyPayloadKey(this))
    }
}
