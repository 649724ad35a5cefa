/*
 * Fills a JSON array with the endpoint's parameters, one element each, in list order; the array
 * context is passed in when the object is invoked as a function.
 */
package circlet.client.api.impl

import circlet.platform.api.httpApi.HA_Endpoint
import circlet.platform.api.serialization.ExtendableSerializationRegistry
import runtime.json.JsonArrayBuilderContext

internal class JsonifyHAEndpointParameters(
    private val endpoint: HA_Endpoint,
    private val registry: ExtendableSerializationRegistry
) : (JsonArrayBuilderContext) -> Unit {
    override fun invoke(receiver: JsonArrayBuilderContext) {
        endpoint.parameters.forEach { parameter ->
            receiver.pushValue { value { jsonify_HA_Parameter(parameter, this, registry) } }
        }
    }
}
