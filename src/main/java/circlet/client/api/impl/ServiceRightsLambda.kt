/*
 * Emits the payload's rights as a JSON object value: the value context opens an object builder,
 * and jsonify_DTO_Rights fills it using the proxy's service registry.
 */
package circlet.client.api.impl

import circlet.client.api.DTO_Rights
import runtime.json.JsonBuilderContext
import runtime.json.JsonValueBuilderContext

internal class ServiceRightsLambda(val payload: ServiceRequestedRightsPayloadLambda) : (JsonValueBuilderContext) -> Unit {
    override fun invoke(builderContext: JsonValueBuilderContext) {
        builderContext.value(
            object : (JsonBuilderContext) -> Unit {
                override fun invoke(builderContext: JsonBuilderContext) {
                    // When rights is null, jsonify_DTO_Rights is not called, so nothing is written
                    // into the object builder.
                    payload.rights?.let { jsonify_DTO_Rights(it, builderContext, payload.proxy.__service.registry) }
                }
            }
        )
    }
}
