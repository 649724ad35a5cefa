/*
 * Serializable item details listing added members as principals, plus display names of others.
 */
package circlet.client.api

import circlet.platform.api.RefResolver
import circlet.platform.api.serialization.ApiSerializable

@ApiSerializable
class MembersAddedItemDetails(
    val principals: List<CPrincipal>,
    @Suppress("unused")
    val othersDisplayNames: List<String>
) : M2ItemContentDetails
