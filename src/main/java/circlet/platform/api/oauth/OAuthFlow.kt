/*
 * Builds OAuth 2.0 authorization URLs and requests tokens from a server's /oauth/token endpoint.
 * The URL builders put query parameters into a map keyed by wire names and pass it to
 * Uri.buildUrl. Each token flow fills a map keyed by OAuthParameter and hands it to requestToken.
 * requestToken drops null entries, posts the rest as a form with Basic client authentication, then
 * passes the reply to tokenResponse. tokenResponse turns the reply into either a Success or an
 * Error.
 */
package circlet.platform.api.oauth

import runtime.Base64
import runtime.json.getInt
import runtime.json.getString
import runtime.json.jsonObject
import runtime.net.Http
import runtime.net.Uri
import runtime.net.XHResponse

fun codeFlowURL(
    circletURL: String,
    clientId: String,
    redirectURI: String,
    state: String? = null,
    scope: OpenSet<*> = Scopes.all,
    isOffline: Boolean = false
): String {
    val prefix = circletURL.removeEndSlash()
    val url = "$prefix/oauth/auth"
    val params: MutableMap<String, String?> = mutableMapOf()
    params[OAuthParameter.RESPONSE_TYPE.parameterName] = OAuthResponseType.CODE.type
    params[OAuthParameter.CLIENT_ID.parameterName] = clientId
    params[OAuthParameter.REDIRECT_URI.parameterName] = redirectURI
    params[OAuthParameter.SCOPE.parameterName] = scope.printScope()
    params[OAuthParameter.STATE.parameterName] = state
    // Holds "offline" only when isOffline is set; otherwise the entry holds null.
    params[OAuthParameter.ACCESS_TYPE.parameterName] = if (isOffline) "offline" else null

    return Uri.buildUrl(url, params)
}

fun implicitFlowURL(
    circletURL: String,
    clientId: String,
    redirectURI: String?,
    state: String? = null,
    scope: OpenSet<*> = Scopes.all
): String {
    val prefix = circletURL.removeEndSlash()
    val url = "$prefix/oauth/auth"
    val params: MutableMap<String, String?> = mutableMapOf()
    // Asks for the token itself in the redirect, not a code. Unlike codeFlowURL, redirectURI may
    // be null here.
    params[OAuthParameter.RESPONSE_TYPE.parameterName] = OAuthResponseType.TOKEN.type
    params[OAuthParameter.CLIENT_ID.parameterName] = clientId
    params[OAuthParameter.REDIRECT_URI.parameterName] = redirectURI
    params[OAuthParameter.SCOPE.parameterName] = scope.printScope()
    params[OAuthParameter.STATE.parameterName] = state

    return Uri.buildUrl(url, params)
}

/**
 * Exchanges an authorization code for tokens. The redirectURI passed here is the one sent to the
 * server in codeFlowURL.
 */
suspend fun codeFlowToken(
    circletURL: String,
    clientId: String,
    redirectURI: String,
    clientSecret: String,
    code: String
): OAuthTokenResponse {
    val params: MutableMap<OAuthParameter, String?> = mutableMapOf()
    params[OAuthParameter.GRANT_TYPE] = OAuthGrantType.AUTHORIZATION_CODE.type
    params[OAuthParameter.CODE] = code
    params[OAuthParameter.REDIRECT_URI] = redirectURI

    return requestToken(circletURL, clientId, clientSecret, params)
}

suspend fun clientFlow(
    circletURL: String,
    clientId: String,
    clientSecret: String,
    scope: OpenSet<*> = Scopes.all
): OAuthTokenResponse {
    val params: MutableMap<OAuthParameter, String?> = mutableMapOf()
    params[OAuthParameter.GRANT_TYPE] = OAuthGrantType.CLIENT_CREDENTIALS.type
    params[OAuthParameter.SCOPE] = scope.printScope()

    return requestToken(circletURL, clientId, clientSecret, params)
}

suspend fun resourceOwnerFlow(
    circletURL: String,
    clientId: String,
    clientSecret: String,
    username: String,
    password: String,
    scope: OpenSet<*> = Scopes.all,
    isOffline: Boolean = false,
    headers: List<Pair<String, String>> = listOf()
): OAuthTokenResponse {
    val params: MutableMap<OAuthParameter, String?> = mutableMapOf()
    params[OAuthParameter.GRANT_TYPE] = OAuthGrantType.PASSWORD.type
    params[OAuthParameter.SCOPE] = scope.printScope()
    params[OAuthParameter.USERNAME] = username
    params[OAuthParameter.PASSWORD] = password
    params[OAuthParameter.ACCESS_TYPE] = if (isOffline) "offline" else null

    return requestToken(circletURL, clientId, clientSecret, params, headers)
}

suspend fun refreshTokenFlow(
    circletURL: String,
    clientId: String,
    clientSecret: String,
    refreshToken: String,
    scope: OpenSet<*>? = null
): OAuthTokenResponse {
    val params: MutableMap<OAuthParameter, String?> = mutableMapOf()
    params[OAuthParameter.GRANT_TYPE] = OAuthGrantType.REFRESH_TOKEN.type
    // A null scope leaves a null entry, which requestToken filters out, so no scope field is sent.
    params[OAuthParameter.SCOPE] = scope?.printScope()
    params[OAuthParameter.REFRESH_TOKEN] = refreshToken

    return requestToken(circletURL, clientId, clientSecret, params)
}

/**
 * Unlike codeFlowToken, this sends no redirect_uri. It adds optional offline access and an
 * optional scope.
 */
suspend fun qrCodeFlowToken(circletURL: String, clientId: String, clientSecret: String, code: String, isOffline: Boolean,  scope: OpenSet<*>? = null): OAuthTokenResponse {
    val params: MutableMap<OAuthParameter, String?> = mutableMapOf()
    params[OAuthParameter.GRANT_TYPE] = OAuthGrantType.QR_CODE.type
    params[OAuthParameter.CODE] = code
    params[OAuthParameter.SCOPE] = scope?.printScope()
    params[OAuthParameter.ACCESS_TYPE] = if (isOffline) "offline" else null

    return requestToken(circletURL, clientId, clientSecret, params)
}

private fun String.removeEndSlash(): String = if (endsWith("/")) dropLast(1) else this

@Suppress("unused")
private suspend fun requestToken(
    circletURL: String,
    clientId: String,
    clientSecret: String,
    parameters: Map<OAuthParameter, String?>,
    headers: List<Pair<String, String>> = listOf()
): OAuthTokenResponse {
    val prefix = circletURL.removeEndSlash()
    val url = "$prefix/oauth/token"

    // filterValues keeps the map typed with String? values, so the cast is needed once nulls are
    // gone. Map.plus lets a caller-supplied header with the same key, even "Authorization",
    // replace the Basic header. The credential is Base64 of "clientId:clientSecret".
    @Suppress("UNCHECKED_CAST")
    val result = Http.doFormPost(
        url = url,
        formParameters = parameters.filterValues { it != null }
            .mapKeys { it.key.parameterName } as Map<String, String>,
        headers = mapOf(
            "Authorization" to ("Basic " + Base64.encode(clientId + ":" + clientSecret))
        ) + headers
    )

    return result.tokenResponse(url)
}

fun XHResponse.tokenResponse(tokenUrl: String): OAuthTokenResponse {
    // A body that is not valid JSON becomes null, so it is treated as an error below rather than
    // thrown.
    val jsonResponse = try {
        jsonObject(text)
    } catch (e: Exception) {
        null
    }
    // Any status other than 200, or an unparsable body, gives an Error. For example, a 500 reply
    // with an HTML body yields code "unknown-error" and a description of the status code, status
    // text and raw body.
    return if (jsonResponse == null || statusCode != 200.toShort()) {
        val response = OAuthTokenResponse.Error(
            url = tokenUrl,
            code = jsonResponse?.getString("error") ?: "unknown-error",
            description = jsonResponse?.getString("error_description") ?: "$statusCode: $statusText $text"
        )
        response
    } else {
        val expiresIn = jsonResponse.getInt("expires_in")
        // A missing scope becomes an empty string. refresh_token may stay null.
        val scope = jsonResponse.getString("scope") ?: ""
        val accessToken = jsonResponse.getString("access_token")
        val refreshToken = jsonResponse.getString("refresh_token")
        // expires_in is checked before access_token, so a reply missing both reports expires_in.
        if (expiresIn == null) {
            OAuthTokenResponse.Error(
                url = tokenUrl,
                code = "bad-response",
                description = "Bad OAuth 2.0 token response, expires_in is required"
            )
        } else if (accessToken == null) {
            OAuthTokenResponse.Error(
                url = tokenUrl,
                code = "bad-response",
                description = "Bad OAuth 2.0 token response, access_token is required"
            )
        } else {
            OAuthTokenResponse.Success(expiresIn, scope, accessToken, refreshToken)
        }
    }
}
