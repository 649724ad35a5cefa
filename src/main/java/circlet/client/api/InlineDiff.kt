/*
 * Holds a file-content diff as inline lines, plus the text ranges shown collapsed and optional
 * source and target branch names that default to null.
 */
package circlet.client.api

import runtime.code.InlineDiffLine
import runtime.text.TextRange

data class InlineDiff(
    val type: GitFileType,
    val lines: List<InlineDiffLine>,
    val collapsedLines: List<TextRange>,
    val sourceBranch: String? = null,
    val targetBranch: String? = null
) : FileContentDiff()
