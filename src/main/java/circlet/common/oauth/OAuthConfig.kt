/*
 * Defines a fixed OAuth client setting for each client app. The mobile clients list custom-scheme
 * redirect URIs, IdeaOAuthConfig and AutomationCliOAuthConfig list localhost ports 10000 to 10003,
 * and the packages client lists none.
 */
package circlet.common.oauth

/**
 * Lists four custom-scheme redirect URIs, while the Android config below lists only one of them.
 */
val IOSOAuthConfig = OAuthClientConfig(
    clientId = "YOUR_IOS_CLIENT_ID",
    clientSecret = "YOUR_IOS_CLIENT_SECRET",
    redirectURIs = sequenceOf(
        "circlet://oauth",
        "space://oauth",
        "spacedev://oauth",
        "circletdev://oauth"
    )
)

val androidOAuthConfig = OAuthClientConfig(
    clientId = "YOUR_ANDROID_CLIENT_ID",
    clientSecret = "YOUR_ANDROID_CLIENT_SECRET",
    redirectURIs = sequenceOf(
        "circlet://oauth"
    )
)

val IdeaOAuthConfig = OAuthClientConfig(
    clientId = "YOUR_IDEA_CLIENT_ID",
    clientSecret = "YOUR_IDEA_CLIENT_SECRET",
    redirectURIs = sequenceOf(
        "http://localhost:10000/auth",
        "http://localhost:10001/auth",
        "http://localhost:10002/auth",
        "http://localhost:10003/auth"
    )
)

val AutomationCliOAuthConfig = OAuthClientConfig(
    clientId = "YOUR_AUTOMATION_CLI_CLIENT_ID",
    clientSecret = "YOUR_AUTOMATION_CLI_CLIENT_SECRET",
    redirectURIs = sequenceOf(
        "http://localhost:10000/auth",
        "http://localhost:10001/auth",
        "http://localhost:10002/auth",
        "http://localhost:10003/auth"
    )
)

/**
 * An empty sequence, so this client has no redirect URI configured.
 */
val PackagesOAuthConfig = OAuthClientConfig(
    clientId = "YOUR_PACKAGES_CLIENT_ID",
    clientSecret = "YOUR_PACKAGES_CLIENT_SECRET",
    redirectURIs = emptySequence()
)
