/*
 * Pairs a search hit with its key, its id (which defaults to key) and its score.
 */
package circlet.teamdir

class SearchResult<T>(
    val key: String,
    val result: T,
    val id: String = key,
    val score: Int = 0
)
