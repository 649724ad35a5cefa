/*
 * Old HTTP API for listing an owner's OAuth consents and deleting approved scopes or refresh
 * tokens by id. Each annotation binds a method to a REST kind and resource.
 */
package circlet.client.api

import circlet.platform.api.annotations.OldHttpApi
import circlet.platform.api.annotations.OldRestMethod
import circlet.platform.api.annotations.RESTMethodKind

@OldHttpApi
interface OAuthConsentService {
    @OldRestMethod(RESTMethodKind.QUERY, resource = "")
    suspend fun consents(owner: String): List<ES_OAuthConsent>

    @OldRestMethod(RESTMethodKind.DELETE, resource = "approvedScopes")
    suspend fun removeApprovedScope(id: String)

    @OldRestMethod(RESTMethodKind.DELETE, resource = "refreshTokens")
    suspend fun removeRefreshToken(id: String)
}
