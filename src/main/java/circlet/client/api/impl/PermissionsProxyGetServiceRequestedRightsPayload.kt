/*
 * Supplies one request field: each invoke puts the stored serviceId into the builder under
 * "serviceId".
 */
package circlet.client.api.impl

import runtime.json.JsonBuilderContext

internal class PermissionsProxyGetServiceRequestedRightsPayload(
    private val serviceId: String
) : (JsonBuilderContext) -> Unit  {
    override fun invoke(builder: JsonBuilderContext) {
        builder.put("serviceId", serviceId)
    }
}
