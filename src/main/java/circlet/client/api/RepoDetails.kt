/*
 * Bundles a repository's name, URLs, size, commit list, default branch, branch and commit totals,
 * and last-update value.
 */
package circlet.client.api

class RepoDetails(
    val name: String,
    val urls: RepositoryUrls,
    val size: PR_RepositorySize,
    val commits: List<GitCommitInfo>,
    val defaultBranch: BranchInfo,
    val totalBranches: Int,
    val totalCommits: Int,
    val lastUpdated: Long
)
