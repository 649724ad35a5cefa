/*
 * Writes the serviceId fixed at construction into the builder under the key "serviceId" whenever
 * invoked.
 */
package circlet.client.api.impl

import runtime.json.JsonBuilderContext

internal class PermissionsProxyGetServiceFullRightsPayload(
    private val serviceId: String
) : (JsonBuilderContext) -> Unit  {
    override fun invoke(builder: JsonBuilderContext) {
        builder.put("serviceId", serviceId)
    }
}
