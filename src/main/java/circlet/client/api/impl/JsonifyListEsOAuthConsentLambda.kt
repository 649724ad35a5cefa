/*
 * Emits one JSON array element per ES_OAuthConsent in a list, each built by
 * jsonify_ES_OAuthConsent with the shared registry.
 */
package circlet.client.api.impl

import circlet.client.api.ES_OAuthConsent
import circlet.platform.api.serialization.ExtendableSerializationRegistry
import runtime.json.JsonArrayBuilderContext

/**
 * Because it is private, this class can only be instantiated from within this file.
 */
private class JsonifyListEsOAuthConsentLambda(private val items: List<ES_OAuthConsent>, private val registry: ExtendableSerializationRegistry) :
        (JsonArrayBuilderContext) -> Unit {
    override fun invoke(array: JsonArrayBuilderContext) {
        for (i in items) {
            array.pushValue {
                value {
                    jsonify_ES_OAuthConsent(i, this, registry)
                }
            }
        }
    }
}
