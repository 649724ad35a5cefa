/*
 * Hands out one stored token until it counts as expired, then replaces it with what refreshToken
 * returns for the old one. token() may refresh, while lastToken() only reads. The default initial
 * token is already expired when created, so the first token() call refreshes.
 */
package circlet.platform.api.oauth

import circlet.platform.api.UserTiming
import circlet.platform.api.getNow
import libraries.klogging.KLoggers

/**
 * Контроллирует обновление токена, когда тот просрочен.
 */
abstract class RefreshableTokenSource(
    initialToken: TokenInfo = ExpiredToken
) : TokenSource {
    private var currentToken: TokenInfo = initialToken

    abstract suspend fun refreshToken(previousToken: TokenInfo): TokenInfo

    override fun lastToken(): TokenInfo = currentToken

    override suspend fun token(): TokenInfo {
        if (!currentToken.expired()) return currentToken

        log.info("Ask for a fresh token, because current one is expired: ${currentToken.expires}")
        val mark = UserTiming.start("refreshToken")
        // If refreshToken throws, the exception propagates, currentToken keeps its old value, and
        // finally still ends the timing mark.
        currentToken = try {
            refreshToken(currentToken)
        } finally {
            UserTiming.end(mark)
        }

        return currentToken
    }
}

private val log = KLoggers.logger(RefreshableTokenSource::class)

private val ExpiredToken: TokenInfo =
    TokenInfo(
        "",
        getNow(),
        null,
        ""
    )

fun refreshableToken(
    initialToken: TokenInfo = ExpiredToken,
    refreshToken: suspend (TokenInfo) -> TokenInfo
): RefreshableTokenSource =
    object : RefreshableTokenSource(initialToken) {
        override suspend fun refreshToken(previousToken: TokenInfo): TokenInfo = refreshToken.invoke(previousToken)
    }
