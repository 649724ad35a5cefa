package circlet.platform.api.oauth

import circlet.platform.api.oauth.OAuthFlow.*

enum class OAuthResponseType(val type: String, val flow: OAuthFlow, val isUrlFragmentResponse: Boolean) {
    // Note: 'response_type' parameter should be equal to enum entry's type
    TOKEN("token", Implicit, true),
    CODE("code", Code, false);

    companion object {
        /**
         * Exact, case-sensitive match on response_type. Unknown values give null.
         */
        fun resolve(type: String): OAuthResponseType? {
            return values().find { it.type == type }
        }
    }
}
