/*
 * Serializable project result with key-match, name-match and starred flags, usable as
 * GoToEverythingItemDetails.
 */
package circlet.client.api

import circlet.platform.api.serialization.ApiSerializable

@ApiSerializable
data class GoToEverythingItemProjectDetails(val project: PR_Project, val keyMatch: Boolean, val nameMatch: Boolean, val starred: Boolean) : GoToEverythingItemDetails
