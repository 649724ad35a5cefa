/*
 * One page of results: the items, a cursor for the next page and an optional total count.
 */
package circlet.platform.api

class Batch<out T : Any>(
    val next: String,
    val totalCount: Int?,
    val data: List<T>
)
