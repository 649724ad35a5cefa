package circlet.client.api

/**
 * Groups a client service with its approved scopes and refresh tokens, both as lists.
 */
data class ES_OAuthConsent(
    val clientService: ES_Service,
    val approvedScopes: List<ES_ApprovedScope>,
    val refreshTokens: List<ES_RefreshToken>
)
