/*
 * Pairs a syntax markup kind with the text range it covers; as a data class, two markups are equal
 * when both fields match.
 */
package runtime.code

import runtime.text.TextRange

data class SyntaxMarkup(
        val type: SyntaxMarkupType,
        val range: TextRange
)
