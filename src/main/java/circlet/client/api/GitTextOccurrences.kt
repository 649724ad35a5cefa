/*
 * Wraps occurrences with total and document counts and a flag for whether the index is ready.
 */
package circlet.client.api

class GitTextOccurrences(
    val total: Int,
    val documents: Int,
    val indexReady: Boolean,
    val occurrences: List<GitTextOccurrence>
)
