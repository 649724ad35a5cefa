/*
 * For one revision string, holds a list of files, each paired with a count.
 */
package circlet.client.api

data class RevisionDiscussionsCounter(
    val revision: String,
    val filesWithCounts: List<FileWithCount>
)
