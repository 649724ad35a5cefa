/*
 * Principal details that name an external service through a Ref, for a CPrincipal.
 */
package circlet.client.api

import circlet.platform.api.Ref
import circlet.platform.api.serialization.ApiSerializable

@ApiSerializable
data class CExternalServicePrincipalDetails(
    val service: Ref<ES_Service>
) : CPrincipalDetails
