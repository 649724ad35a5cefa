/*
 * Merge outcome: nullable source and target heads, status, message, result commit, modified and
 * conflicting files.
 */
package circlet.client.api

data class GitMergeResult(
    val fromHead: String?,
    val toHead: String?,
    val status: GitMergeStatus,
    val message: String,
    val resultCommitId: String,
    val modifiedFiles: List<GitMergedFile>,
    val conflictFiles: List<GitMergedFile>,
    val repositoryName: String
)
