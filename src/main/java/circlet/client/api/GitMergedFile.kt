/*
 * Holds a merged file's name, optional old name, base, source and target ids, and an optional diff
 * size.
 */
package circlet.client.api

data class GitMergedFile(
    val name: String,
    val oldName: String?,
    val baseId: String?,
    val sourceId: String?,
    val targetId: String?,
    val diffSize: GitDiffSize?
)
