/*
 * One diff fragment: start line and line count on each side, its type, and optional added and
 * deleted text ranges.
 */
package circlet.client.api

import runtime.text.TextRange

class SideBySideDiffFragment(
    val leftStartLine: Int,
    val leftLineCount: Int,
    val rightStartLine: Int,
    val rightLineCount: Int,
    val type: SideBySideDiffFragmentType,
    val addedRanges: List<TextRange>? = null,
    val deletedRanges: List<TextRange>? = null
    )
