package circlet.platform.api.oauth

/**
 * Token is acquired on demand. Once acquired, token source acts as static token and does not inspect it
 */
abstract class OneTimeTokenSource : TokenSource {
    private var currentToken: TokenInfo? = null

    abstract suspend fun acquireToken(): TokenInfo

    override fun lastToken(): TokenInfo = currentToken ?: error("token was not acquired yet")

    override suspend fun token(): TokenInfo {
        // The result is cached only after acquireToken returns, so a throwing acquire caches
        // nothing and the next call retries.
        return currentToken ?: acquireToken().also { currentToken = it }
    }
}
