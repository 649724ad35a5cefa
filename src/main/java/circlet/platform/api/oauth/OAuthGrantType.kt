/*
 * Maps grant_type values to the OAuthFlow each one starts.
 */
package circlet.platform.api.oauth

import circlet.platform.api.oauth.OAuthFlow.*

@Suppress("EnumEntryName")
enum class OAuthGrantType(val type: String, val flow: OAuthFlow) {
    // Note: 'grant_type' parameter should be equal to enum entry's type
    CLIENT_CREDENTIALS("client_credentials", Client),
    PASSWORD("password", ResourceOwner),
    AUTHORIZATION_CODE("authorization_code", Code),
    REFRESH_TOKEN("refresh_token", RefreshToken),
    QR_CODE("qr_code", QrFlow);

    companion object {
        /**
         * Matches case-sensitively on the wire value and returns null for an unknown grant type.
         */
        fun resolve(type: String): OAuthGrantType? {
            return values().find { it.type == type }
        }
    }
}
