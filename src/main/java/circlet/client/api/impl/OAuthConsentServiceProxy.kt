/*
 * Implements OAuthConsentService by forwarding each method to the wrapped ApiService as a call
 * named by service and method. Arguments are packed into a JSON object keyed by parameter name.
 * The constructor registers the service name before any call; consents parses the reply into a
 * list, while both remove methods send only an id.
 */
package circlet.client.api.impl

import circlet.client.api.ES_OAuthConsent
import circlet.client.api.OAuthConsentService
import circlet.platform.client.ApiService
import runtime.json.jsonObjectNode

internal class OAuthConsentServiceProxy(val `__service`: ApiService) : OAuthConsentService {
    init {
        __service.registerVersion("OAuthConsentService", "12df22cb32228cbc150e1d86323f5c3b619186cd")
    }

    override suspend fun consents(`owner`: String): List<ES_OAuthConsent> {
        val parameters07270d78 = jsonObjectNode { put("owner", `owner`) }
        // The reply is converted by parse_List_ES_OAuthConsent, and the call is made through
        // makeCallNotNull rather than makeCall.
        return __service.makeCallNotNull("OAuthConsentService", "consents", parameters07270d78) {
            origin, context ->
            parse_List_ES_OAuthConsent(origin, context)
        }
    }

    override suspend fun removeApprovedScope(id: String) {
        val parametersee9294c1 = jsonObjectNode { put("id", id) }
        return __service.makeCall("OAuthConsentService", "removeApprovedScope", parametersee9294c1)
    }

    override suspend fun removeRefreshToken(id: String) {
        val parameters53968bb3 = jsonObjectNode { put("id", id) }
        return __service.makeCall("OAuthConsentService", "removeRefreshToken", parameters53968bb3)
    }
}
