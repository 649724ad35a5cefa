/*
 * Ties one workspace configuration to a fixed redirect URI, so it can build the authorization URL,
 * recognise returning redirects and exchange them for tokens.
 */
package circlet.platform.workspaces

import circlet.platform.api.oauth.OAuthTokenResponse

class CodeFlowConfig(val wsConfig: WorkspaceConfiguration, val redirectUri: String) {
    fun codeFlowURL(): String = wsConfig.codeFlowURL(redirectUri)

    /**
     * Only a prefix match: any URI that starts with redirectUri, whatever its query, is accepted.
     */
    fun canHandleRedirect(uri: String): Boolean = uri.startsWith(redirectUri)

    suspend fun handleCodeFlowRedirect(uri: String): OAuthTokenResponse = wsConfig.handleCodeFlowRedirect(uri, redirectUri)
}
