package circlet.client.api

import circlet.platform.api.AccessRecord

/**
 * Immutable record of a refresh token's id and scope, with a nullable last access.
 */
data class ES_RefreshToken(
    val id: String,
    val scope: String,
    val lastAccess: AccessRecord?
)
