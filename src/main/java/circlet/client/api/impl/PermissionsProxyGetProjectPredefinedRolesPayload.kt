/*
 * Supplies one request field: each invoke puts the stored projectId into the builder under
 * "projectId".
 */
package circlet.client.api.impl

import runtime.json.JsonBuilderContext

internal class PermissionsProxyGetProjectPredefinedRolesPayload(
    private val projectId: String
) : (JsonBuilderContext) -> Unit  {
    override fun invoke(builder: JsonBuilderContext) {
        builder.put("projectId", projectId)
    }
}
