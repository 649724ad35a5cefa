/*
 * Builds a JSON request body with the serviceId string first, then a "rights" value that
 * ServiceRightsLambda writes from this payload.
 */
package circlet.client.api.impl

import circlet.client.api.DTO_Rights
import runtime.json.JsonBuilderContext

internal class ServiceRequestedRightsPayloadLambda(val proxy: PermissionsProxy, val serviceId: String, val rights: DTO_Rights?) : (JsonBuilderContext) -> Unit {
    override fun invoke(builderContext: JsonBuilderContext) {
        builderContext.put("serviceId", serviceId)
        builderContext.putValue("rights", ServiceRightsLambda(this))
    }
}
