/*
 * Builds a JSON request body for a file's reading state in a review. It writes the review,
 * repository and path fields, then the three boolean flags, which are always written. It needs no
 * proxy because no field goes through a registry serializer.
 */
package circlet.code.api.impl

import runtime.json.JsonBuilderContext

internal class UpdateReviewChangeReadingStatePayload(
    private val reviewId: String, 
    private val repository: String, 
    private val filePath: String, 
    private val blobId: String?, 
    private val isDeleted: Boolean, 
    private val isRead: Boolean, 
    private val markedManually: Boolean
) : Function1<JsonBuilderContext, Unit> {
        override fun invoke(p1: JsonBuilderContext) = p1.run { 
                put("reviewId", reviewId)
                put("repository", repository)
                put("filePath", filePath)
                // A null blobId omits the field rather than writing null. For example, with blobId
                // = null the body has six fields instead of seven.
                if (blobId != null) {
                    put("blobId", blobId)
                }
                put("isDeleted", isDeleted)
                put("isRead", isRead)
                put("markedManually", markedManually)
                }
}
