/*
 * Pairs a commit with its change, which may be null.
 */
package circlet.client.api

data class GitResolvedCommitChange(
    val commit: GitCommitInfo,
    val change: GitCommitChange?
)
