// Stand-in for the workspace server, which can't be had: its OAuth endpoints /oauth/auth (code flow) and /oauth/token.
package circlet.standin

import circlet.platform.api.oauth.OAuthGrantType
import circlet.platform.api.oauth.OAuthParameter
import circlet.platform.api.oauth.OAuthResponseType
import okhttp3.HttpUrl
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.RecordedRequest
import runtime.Base64
import runtime.json.jsonObjectText
import runtime.net.Uri

/**
 * Signs in only the store's own accounts. Access tokens are JWTs whose payload carries the member
 * id as sub (the client keys its storage by it).
 */
class StandinOAuth(private val store: StandinStore) {

    /**
     * The code flow's authorization page: without (or with wrong) credentials it shows a sign-in
     * form; with the right ones it redirects to redirect_uri with the code and the state.
     */
    fun auth(request: RecordedRequest): MockResponse {
        val params = parameters(request)
        val redirectUri = params[OAuthParameter.REDIRECT_URI.parameterName]
            ?: return error(400, "invalid_request", "redirect_uri is required")
        val state = params[OAuthParameter.STATE.parameterName]
        if (params[OAuthParameter.RESPONSE_TYPE.parameterName] != OAuthResponseType.CODE.type) {
            return redirect(Uri.buildUrl(redirectUri, mapOf("error" to "unsupported_response_type", "state" to state)))
        }
        // The sign-in takes username and password as parameters of this request, and client_id is
        // never read or checked; an OAuth 2.0 authorization endpoint requires client_id to
        // identify the client.
        val username = params[OAuthParameter.USERNAME.parameterName]
        val password = params[OAuthParameter.PASSWORD.parameterName]
        val account = if (username != null && password != null) account(username, password) else null
        if (account == null) {
            return MockResponse().setResponseCode(if (username == null) 200 else 401)
                .setHeader("Content-Type", "text/html; charset=utf-8")
                .setBody(signInForm(params, failed = username != null))
        }
        val code = store.newId()
        store.locked { store.codes[code] = account.memberId to redirectUri }
        return redirect(Uri.buildUrl(redirectUri, mapOf("code" to code, "state" to state)))
    }

    /** The token endpoint: authorization_code, password, qr_code and refresh_token grants. */
    fun token(request: RecordedRequest): MockResponse {
        val params = parameters(request)
        val grant = params[OAuthParameter.GRANT_TYPE.parameterName]?.let { OAuthGrantType.resolve(it) }
        val scope = params[OAuthParameter.SCOPE.parameterName] ?: "**"
        val offline = params[OAuthParameter.ACCESS_TYPE.parameterName] == "offline"
        // No client_id or client_secret is read, so any caller with a valid grant gets tokens.
        // Under OAuth 2.0, this endpoint authenticates confidential clients.
        return when (grant) {
            OAuthGrantType.PASSWORD -> {
                val account = account(params[OAuthParameter.USERNAME.parameterName] ?: "", params[OAuthParameter.PASSWORD.parameterName] ?: "")
                    ?: return error(400, "invalid_grant", "Invalid username or password")
                issue(account.memberId, scope, offline)
            }
            OAuthGrantType.AUTHORIZATION_CODE -> {
                val code = params[OAuthParameter.CODE.parameterName] ?: ""
                val (memberId, redirectUri) = store.locked { store.codes.remove(code) }
                    ?: return error(400, "invalid_grant", "Unknown or used authorization code")
                if (redirectUri != params[OAuthParameter.REDIRECT_URI.parameterName]) {
                    return error(400, "invalid_grant", "redirect_uri does not match the authorization request")
                }
                issue(memberId, scope, offline = true)
            }
            OAuthGrantType.QR_CODE -> {
                val memberId = store.locked { store.qrCodes.remove(params[OAuthParameter.CODE.parameterName] ?: "") }
                    ?: return error(400, "invalid_grant", "Unknown or used QR code")
                issue(memberId, scope, offline)
            }
            OAuthGrantType.REFRESH_TOKEN -> {
                val refreshToken = params[OAuthParameter.REFRESH_TOKEN.parameterName] ?: ""
                val memberId = store.locked { store.refreshTokens[refreshToken] }
                    ?: return error(400, "invalid_grant", "Unknown refresh token")
                issue(memberId, scope, offline = false)
            }
            else -> error(400, "unsupported_grant_type", "Grant type is not supported")
        }
    }

    private fun account(username: String, password: String): StandinStore.Account? =
        store.locked { store.accounts.firstOrNull { it.username == username && it.password == password } }

    private fun issue(memberId: String, scope: String, offline: Boolean): MockResponse {
        val accessToken = jwt(memberId)
        val refreshToken = if (offline) store.newId() else null
        store.locked {
            store.accessTokens[accessToken] = memberId
            refreshToken?.let { store.refreshTokens[it] = memberId }
        }
        return MockResponse().setResponseCode(200).setHeader("Content-Type", "application/json").setBody(jsonObjectText {
            put("access_token", accessToken)
            put("token_type", "Bearer")
            put("expires_in", TOKEN_LIFETIME_SECONDS)
            put("scope", scope)
            refreshToken?.let { put("refresh_token", it) }
        })
    }

    /**
     * The token is unsigned. Its header names alg none, and its payload carries only sub and jti.
     * Its third part is a fresh store id, whereas the JWT standard leaves that part empty for alg
     * none.
     */
    private fun jwt(memberId: String): String {
        val header = Base64.encode(jsonObjectText { put("alg", "none") })
        val payload = Base64.encode(jsonObjectText { put("sub", memberId); put("jti", store.newId()) })
        return "$header.$payload.${store.newId()}"
    }

    private fun error(code: Int, error: String, description: String) =
        MockResponse().setResponseCode(code).setHeader("Content-Type", "application/json").setBody(jsonObjectText {
            put("error", error)
            put("error_description", description)
        })

    private fun redirect(location: String) = MockResponse().setResponseCode(302).setHeader("Location", location)

    private fun signInForm(params: Map<String, String>, failed: Boolean): String {
        val hidden = params.filterKeys { it != OAuthParameter.USERNAME.parameterName && it != OAuthParameter.PASSWORD.parameterName }
            .entries.joinToString("") { (k, v) -> "<input type=\"hidden\" name=\"${html(k)}\" value=\"${html(v)}\">" }
        return "<html><body><form method=\"post\" action=\"/oauth/auth\">" +
            (if (failed) "<p>Wrong username or password</p>" else "") +
            hidden +
            "<input name=\"username\"><input name=\"password\" type=\"password\"><button type=\"submit\">Sign in</button>" +
            "</form></body></html>"
    }

    private fun html(s: String) = s.replace("&", "&amp;").replace("\"", "&quot;").replace("<", "&lt;")

    /** Query parameters and, for a form post, the form's fields (the form's win). */
    private fun parameters(request: RecordedRequest): Map<String, String> {
        val query = request.requestUrl
        val result = LinkedHashMap<String, String>()
        query.queryParameterNames().forEach { name -> query.queryParameter(name)?.let { result[name] = it } }
        if (request.method == "POST" && request.getHeader("Content-Type")?.startsWith("application/x-www-form-urlencoded") == true) {
            val form = HttpUrl.parse("http://form/?" + request.body.readUtf8())
            form?.queryParameterNames()?.forEach { name -> form.queryParameter(name)?.let { result[name] = it } }
        }
        return result
    }

    companion object {
        const val TOKEN_LIFETIME_SECONDS = 3600
    }
}
