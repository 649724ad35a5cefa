package circlet.client.api

import circlet.platform.api.serialization.ApiSerializable

/**
 * A user known by name only, without a profile.
 */
@ApiSerializable
data class CUserWithEmailPrincipalDetails(
    val name: String
) : CPrincipalDetails
