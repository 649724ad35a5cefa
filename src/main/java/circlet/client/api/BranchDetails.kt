/*
 * Branch summary whose date() returns the last commit's commitDate.
 */
package circlet.client.api

class BranchDetails(
    val branchInfo: BranchInfo,
    val lastCommit: GitCommitInfo,
    val stats: BranchStats,
    val default: Boolean
) {
    fun date(): Long = lastCommit.commitDate
}
