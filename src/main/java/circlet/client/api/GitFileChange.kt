/*
 * One file change: a change type with nullable before and after snapshots.
 */
package circlet.client.api

data class GitFileChange(val changeType: GitCommitChangeType, val old: GitFile?, val new: GitFile?)
