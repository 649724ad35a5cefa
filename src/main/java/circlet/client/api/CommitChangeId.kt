/*
 * Pairs a changed file path and change type with old and new content ids, compared by value.
 */
package circlet.client.api

data class CommitChangeId(
    val changeType: GitCommitChangeType,
    val filePath: String,
    val newContentId: String,
    val oldContentId: String
)
