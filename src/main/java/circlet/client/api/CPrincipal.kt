package circlet.client.api

import circlet.platform.api.serialization.ApiSerializable

/**
 * Who did something: a display name, and details telling which kind of principal it is (null
 * when the server sends none).
 */
@ApiSerializable
data class CPrincipal(
    val name: String,
    val details: CPrincipalDetails?
)
