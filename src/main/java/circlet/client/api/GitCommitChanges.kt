/*
 * Wraps a list of commit changes with an overflow flag.
 */
package circlet.client.api

public data class GitCommitChanges(val changes: List<GitCommitChange>, val overflow: Boolean)
