/*
 * API-serializable principal details that carry only a name.
 */
package circlet.client.api

import circlet.platform.api.serialization.ApiSerializable

@ApiSerializable
data class CBuiltInServicePrincipalDetails(
    val name: String
) : CPrincipalDetails
