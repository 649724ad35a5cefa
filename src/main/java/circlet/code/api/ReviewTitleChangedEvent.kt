/*
 * Feed event carrying a review's title before and after a change.
 */
package circlet.code.api

import circlet.platform.api.serialization.ApiSerializable

@ApiSerializable
data class ReviewTitleChangedEvent(
    val oldTitle: String,
    val newTitle: String
) : FeedEvent
