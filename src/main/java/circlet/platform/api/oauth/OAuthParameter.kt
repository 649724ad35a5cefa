/*
 * Wire names of OAuth request parameters.
 */
package circlet.platform.api.oauth

/**
 * parameterName is used as both the query key in authorization URLs and the form key in token
 * requests.
 */
enum class OAuthParameter(val parameterName: String) {
    // Request parameters
    REQUEST_CREDENTIALS("request_credentials"),
    RESPONSE_TYPE("response_type"),
    CLIENT_ID("client_id"),
    REDIRECT_URI("redirect_uri"),
    SCOPE("scope"),
    STATE("state"),
    NONCE("nonce"),
    ACCESS_TYPE("access_type"),
    GRANT_TYPE("grant_type"),
    USERNAME("username"),
    PASSWORD("password"),
    CODE("code"),
    REFRESH_TOKEN("refresh_token")
}
