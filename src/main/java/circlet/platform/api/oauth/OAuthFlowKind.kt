package circlet.platform.api.oauth

/**
 * The OAuth 2.0 flows (grant and response kinds) a client can use.
 */
enum class OAuthFlow {
    Code, Implicit, ResourceOwner, Client, RefreshToken, QrFlow
}
