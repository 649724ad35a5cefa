/*
 * A smaller serializable commit record with only hash, author and date, embedded by
 * GoToEverythingSourceFileDetails.
 */
package circlet.code.api

import circlet.client.api.GoToEverythingItemDetails
import circlet.platform.api.serialization.ApiSerializable

@ApiSerializable
data class GoToEverythingCommitInfo(val sha: String, val author: String, val date: Long) : GoToEverythingItemDetails
