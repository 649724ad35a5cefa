/*
 * Builds a JSON request body with two string fields, serviceId then projectId; unlike the rights
 * payloads, it needs no proxy or registry.
 */
package circlet.client.api.impl

import runtime.json.JsonBuilderContext

internal class UnauthorizeServiceInProjectPayloadLambda(val serviceId: String, val projectId: String) : Function1<JsonBuilderContext, Unit> {
    override fun invoke(builderContext: JsonBuilderContext) {
        builderContext.put("serviceId", serviceId)
        builderContext.put("projectId", projectId)
    }
}
