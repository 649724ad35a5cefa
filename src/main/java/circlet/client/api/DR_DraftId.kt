/*
 * Carries a draft's id as a type of its own, marked for API serialization.
 */
package circlet.client.api

import circlet.platform.api.serialization.ApiSerializable

@ApiSerializable
data class DR_DraftId(
    val id: String
)
