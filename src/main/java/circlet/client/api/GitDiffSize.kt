/*
 * Value type holding the added and deleted counts of a diff.
 */
package circlet.client.api

data class GitDiffSize(val added : Int, val deleted : Int)
