/*
 * Writes the projectId given at construction into the builder under the key "projectId" on each
 * invoke call.
 */
package circlet.client.api.impl

import runtime.json.JsonBuilderContext

internal class PermissionsProxyGetServicesProjectRightsPayload(
    private val projectId: String
) : (JsonBuilderContext) -> Unit  {
    override fun invoke(builder: JsonBuilderContext) {
        builder.put("projectId", projectId)
    }
}
