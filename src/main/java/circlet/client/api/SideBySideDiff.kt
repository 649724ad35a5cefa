/*
 * Diff fragments with optional left and right contents; branch names default to null.
 */
package circlet.client.api

data class SideBySideDiff(
    val fragments: List<SideBySideDiffFragment>,
    val left: FileContent?,
    val right: FileContent?,
    val leftBranch: String? = null,
    val rightBranch: String? = null
): FileContentDiff()
