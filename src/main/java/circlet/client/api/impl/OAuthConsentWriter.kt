/*
 * Serializes an ES_OAuthConsent's approved scopes as a JSON array, with one element per scope in
 * iteration order, when the writer is invoked with an array builder.
 */
package circlet.client.api.impl

import circlet.client.api.ES_OAuthConsent
import circlet.platform.api.serialization.ExtendableSerializationRegistry
import runtime.json.JsonArrayBuilderContext

internal class OAuthConsentWriter(
    private val consent: ES_OAuthConsent,
    private val registry: ExtendableSerializationRegistry
) : (JsonArrayBuilderContext) -> Unit {
    override fun invoke(ctx: JsonArrayBuilderContext) {
        for (v in consent.approvedScopes) {
            // Each scope becomes one element, and jsonify_ES_ApprovedScope writes its content into
            // the nested value builder.
            ctx.pushValue { this.value { jsonify_ES_ApprovedScope(v, this, registry) } }
        }
    }

}
