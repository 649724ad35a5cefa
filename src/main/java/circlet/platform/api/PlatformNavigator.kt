/*
 * Builds fixed app routes and the OAuth authorization location. Root and sign-in are created
 * lazily once. auth assembles query parameters for a token response, with the scope taken from
 * every known scope.
 */
package circlet.platform.api

import circlet.platform.api.oauth.Scopes
import circlet.platform.api.oauth.printScope
import libraries.collections.stringMapOf
import runtime.routing.Location

public object PlatformNavigator {
    public val root: Location by lazy { Location("") }

    public val signIn: Location by lazy { Location("sign-in") }

    /**
     * If redirectURI is not given, it is baseHref (or empty) followed by the href of the
     * STATIC_FRAME_LANDING location; requireCredentials true sends "required", otherwise
     * "default".
     */
    public fun auth(
        baseHref: String? = null,
        requireCredentials: Boolean,
        redirectURI: String = (baseHref ?: "") + Location(STATIC_FRAME_LANDING).href,
        clientId: String,
        state: String? = null
    ): Location = Location(
        "oauth/auth",
        stringMapOf(
            "response_type" to "token",
            "client_id" to clientId,
            "state" to state,
            "redirect_uri" to redirectURI,
            "request_credentials" to if (requireCredentials) "required" else "default",
            "scope" to Scopes.all.printScope()
        )
    )

    /**
     * Same path that auth uses for its location.
     */
    public const val OAUTH_LANDING: String = "oauth/auth"
    public const val SIGN_IN: String = "sign-in"
    public const val STATIC_FRAME_LANDING: String = "iframe-auth.html"
}
