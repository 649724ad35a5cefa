/*
 * Four integer review tallies: opened, closed, authored by me and reviewed by me.
 */
package circlet.client.api

data class ReviewCounts(
    val opened: Int,
    val closed: Int,
    val authoredByMe: Int,
    val reviewedByMe: Int
)
