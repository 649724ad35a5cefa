/*
 * Holds one server, client ID and secret, and runs OAuth flows against them. Building the
 * authorization URL, refreshing a token and exchanging a redirect for a token all pass these
 * stored credentials to library OAuth helpers. A redirect goes through handleCodeFlowRedirect,
 * which checks the URI for a query and a code and then picks the QR or the regular code exchange.
 */
package circlet.platform.workspaces

import circlet.platform.api.oauth.OAuthTokenResponse
import circlet.platform.api.oauth.codeFlowToken
import circlet.platform.api.oauth.codeFlowURL
import circlet.platform.api.oauth.qrCodeFlowToken
import circlet.platform.api.oauth.refreshTokenFlow

import runtime.net.Uri

class WorkspaceConfiguration(val server: String, val clientId: String, val clientSecret: String) {

    fun codeFlowURL(redirectUri: String): String {
        return codeFlowURL(server, clientId, redirectUri, isOffline = true)
    }

    suspend fun refreshTokenFlow(refreshToken: String): OAuthTokenResponse {
        return refreshTokenFlow(server, clientId, clientSecret, refreshToken)
    }

    suspend fun handleCodeFlowRedirect(uri: String, redirectUri: String): OAuthTokenResponse {
        // A missing query or a missing code gives an Error response with code "500" rather than an
        // exception.
        val query = Uri.extractQuery(uri)

        if (query == null) {
            return OAuthTokenResponse.Error(uri, "500", "Error parsing redirect uri: $uri")
        }

        val params = Uri.parseQuery(query)
        // If the code parameter appears more than once, only its first value is used.
        val authorizationCode = params["code"].firstOrNull()
        if (authorizationCode == null) {
            return OAuthTokenResponse.Error(uri, "500", "Error parsing redirect uri, code is missing: $uri")
        }

        val codeFlowSource = uri.contains("qr-token")

        return if (codeFlowSource) {
            qrCodeFlowToken(server, clientId, clientSecret, authorizationCode, true)
        } else {
            codeFlowToken(server, clientId, redirectUri, clientSecret, authorizationCode)
        }
    }
}
