/*
 * Feed event: tracking of a review branch was turned on or off, as given by track.
 */
package circlet.code.api

import circlet.platform.api.serialization.ApiSerializable

@ApiSerializable
public data class ReviewBranchTrackEvent(val repository: String, val branch: String, val track : Boolean) : FeedEvent
