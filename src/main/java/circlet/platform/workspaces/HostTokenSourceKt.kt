/*
 * Wraps a token in a refreshable source whose refreshes go through the host, so hosts that
 * override refreshToken control how renewal works.
 */
package circlet.platform.workspaces

import circlet.platform.api.oauth.RefreshableTokenSource
import circlet.platform.api.oauth.TokenInfo
import circlet.platform.api.oauth.refreshableToken

fun hostTokenSource(host: WorkspaceManagerHost, tokenInfo: TokenInfo, wsConfig: WorkspaceConfiguration) : RefreshableTokenSource {

    val tokenSource = refreshableToken(tokenInfo) { token: TokenInfo ->
        host.refreshToken(token, wsConfig)
    }

    return tokenSource
}
