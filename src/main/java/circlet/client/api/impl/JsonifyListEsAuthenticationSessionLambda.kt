/*
 * Serializes a list of ES_AuthenticationSession values as JSON array elements, and the builder
 * supplies the array context when it invokes this function object.
 */
package circlet.client.api.impl

import circlet.client.api.ES_AuthenticationSession
import circlet.platform.api.serialization.ExtendableSerializationRegistry
import runtime.json.JsonArrayBuilderContext

private class JsonifyListEsAuthenticationSessionLambda(private val items: List<ES_AuthenticationSession>, private val registry: ExtendableSerializationRegistry) :
        (JsonArrayBuilderContext) -> Unit {
    override fun invoke(array: JsonArrayBuilderContext) {
        // An empty list writes no elements, and duplicate items are each written.
        for (i in items) {
            array.pushValue {
                value {
                    jsonify_ES_AuthenticationSession(i, this, registry)
                }
            }
        }
    }
}
