/*
 * Default host behaviour for token refresh: it swaps a refresh token for new token info through
 * the configuration and turns failures into AuthFailedException. Subclasses may override both
 * methods.
 */
package circlet.platform.workspaces

import circlet.platform.api.oauth.AuthFailedException
import circlet.platform.api.oauth.OAuthTokenResponse
import circlet.platform.api.oauth.TokenInfo
import circlet.platform.api.oauth.toTokenInfo

import libraries.klogging.KLogger
import libraries.klogging.KLoggers

private val log: KLogger = KLoggers.logger(WorkspaceManagerHost::class)

open class WorkspaceManagerHost {
    /** Called after authentication fails */
    open suspend fun authFailed() {
    }

    open suspend fun refreshToken(token: TokenInfo, wsConfig: WorkspaceConfiguration): TokenInfo {
        // A token without a refresh token fails at once with an empty error code, before any
        // network call.
        val refreshToken = token.refreshToken ?: throw AuthFailedException("", "Refresh token is not set")
        return when (val response = wsConfig.refreshTokenFlow(refreshToken)) {
            is OAuthTokenResponse.Success -> {
                val info = response.toTokenInfo()
                // When the server sends no new refresh token, the old one is copied across so that
                // later refreshes still work.
                if (info.refreshToken == null) {
                    val repairedInfo = info.copy(refreshToken = token.refreshToken)
                    return repairedInfo
                }
                info
            }
            is OAuthTokenResponse.Error -> {
                log.warn("refresh token failed with: [${response.code}] ${response.description}")
                throw AuthFailedException(response.code, response.description)
            }
        }
    }
}
