/*
 * Read state for one change, which defaults to read and not marked manually.
 */
package circlet.client.api

data class ReviewChangeReadingState(
    val id: ReviewChangeIdentifier,
    val read: Boolean = true,
    val markedManually: Boolean = false
)
