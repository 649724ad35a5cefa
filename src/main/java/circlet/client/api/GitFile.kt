/*
 * Identifies one file at a commit by path, blob and entry type.
 */
package circlet.client.api

data class GitFile(val commit: String, val path: String, val blob: String, val type: GitEntryType)
