/*
 * A file change at a revision, with nullable old and new sides.
 */
package circlet.client.api

public data class GitCommitChange(
    val changeType: GitCommitChangeType,
    val old: GitFile?,
    val new: GitFile?,
    val revision: String
)
