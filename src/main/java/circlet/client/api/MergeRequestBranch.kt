/*
 * One merge request branch: display name, ref, and whether it is deleted.
 */
package circlet.client.api

data class MergeRequestBranch(val displayName: String, val ref: String, val deleted: Boolean)
