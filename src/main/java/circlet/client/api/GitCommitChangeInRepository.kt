/*
 * Tags a commit change with the repository string it belongs to.
 */
package circlet.client.api

public data class GitCommitChangeInRepository(val repository: String, val change: GitCommitChange)
