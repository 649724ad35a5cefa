/*
 * Review ordering by creation time or last update, each ascending or descending.
 */
package circlet.client.api

enum class ReviewSorting {
    CreatedAtAsc,
    CreatedAtDesc,
    LastUpdatedAsc,
    LastUpdatedDesc
}
