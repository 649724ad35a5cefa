/*
 * Models the outcome of a token request and derives an expiry time and a throwable from it.
 */
package circlet.platform.api.oauth

import circlet.platform.api.KDateTime
import circlet.platform.api.addMinutes
import circlet.platform.api.getNow

/**
 * A closed result type, so callers can match exhaustively on Success or Error.
 */
sealed class OAuthTokenResponse {
    class Success(
        val expiresIn: Int,
        val scope: String,
        val accessToken: String,
        val refreshToken: String?
    ) : OAuthTokenResponse()

    class Error(
        val url: String,
        val code: String,
        val description: String
    ) : OAuthTokenResponse()
}

/**
 * Packs the URL, code and description into one multi-line message.
 */
fun OAuthTokenResponse.Error.exception(): Throwable = Throwable("Auth token request failed for URL \"$url\". Error code: $code.\nDescription:\n$description")

/**
 * Recomputed from the current time on each read. Integer division drops leftover seconds, so 3599
 * gives 59 minutes and anything under 60 gives now.
 */
val OAuthTokenResponse.Success.tokenExpirationDate: KDateTime get() = getNow().addMinutes(expiresIn / 60)
