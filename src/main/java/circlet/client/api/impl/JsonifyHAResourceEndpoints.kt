/*
 * Writes each endpoint of the resource as one JSON array element, in list order, handing every
 * element's content to jsonify_HA_Endpoint together with the registry.
 */
package circlet.client.api.impl

import circlet.platform.api.httpApi.HA_Resource
import circlet.platform.api.serialization.ExtendableSerializationRegistry
import runtime.json.JsonArrayBuilderContext

internal class JsonifyHAResourceEndpoints(
    private val resource: HA_Resource,
    private val registry: ExtendableSerializationRegistry
) : (JsonArrayBuilderContext) -> Unit {
    override fun invoke(receiver: JsonArrayBuilderContext) {
        resource.endpoints.forEach { endpoint ->
            receiver.pushValue { value { jsonify_HA_Endpoint(endpoint, this, registry) } }
        }
    }
}
