/*
 * Builds a one-field JSON request body carrying serviceId; it needs no proxy or service registry.
 */
package circlet.client.api.impl

import runtime.json.JsonBuilderContext

internal class UnauthorizeServiceGlobalPayloadLambda(val serviceId: String) : Function1<JsonBuilderContext, Unit> {
    override fun invoke(builderContext: JsonBuilderContext) {
        builderContext.put("serviceId", serviceId)
    }
}
