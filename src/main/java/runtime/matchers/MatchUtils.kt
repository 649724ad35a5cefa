/*
 * Finds case-insensitive occurrences of any of the given strings from left to right, resuming
 * after each match so the results never overlap.
 */
package runtime.matchers

import runtime.text.TextRange

fun String.rangesOf(values: List<String>): List<TextRange> {
    val result = mutableListOf<TextRange>()
    var start = 0

    while (true) {
        val item = this.findAnyOf(values, start, true) ?: return result
        // Example: in "a-b a" with "a", matches are found at 0 and 4, each of length one.
        start = item.first + item.second.length

        result.add(TextRange(item.first, item.second.length))
    }
}

fun String.rangesWithTextsOf(values: List<String>): List<Pair<String, TextRange>> {
    val result = mutableListOf<Pair<String, TextRange>>()
    var start = 0

    while (true) {
        val item = this.findAnyOf(values, start, true) ?: return result
        start = item.first + item.second.length

        result.add(item.second to TextRange(item.first, item.second.length))
    }
}
