/*
 * Holds one rendered diff line: its text, optional kind, line numbers and file offsets on each
 * side, syntax markup, and optional deleted and inserted ranges.
 */
package runtime.code

import runtime.text.TextRange

class InlineDiffLine(
        val text: String,
        val type: DiffLineType?,
        val oldLineNum: Int?,
        val newLineNum: Int?,
        val oldFileOffset: Int,
        val newFileOffset: Int,
        val syntax: List<SyntaxMarkup>?,
        val deletes: List<TextRange>? = null,
        val inserts: List<TextRange>? = null
)
