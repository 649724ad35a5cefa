/*
 * Immutable pair of a branch's head and ref strings.
 */
package circlet.client.api

data class BranchInfo(val head: String, val ref: String)
