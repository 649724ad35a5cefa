package runtime.matchers

import runtime.text.end
import runtime.text.toRange

val emptyMatcher = ClientMatcher("")

// Flips the Negative bit of a match result, leaving the other bits untouched
fun match(match: Int): Int =
    ((match and GotoWeight.Negative) xor GotoWeight.Negative) or (match and GotoWeight.Negative.inv())

/**
 * Matches values against the text split at separator characters; empty pieces are dropped, so an
 * empty text has no tokens.
 */
class ClientMatcher(val text: String) {
    private val separators = setOf(' ', '-', '_', '$', '!', '+', '(', ')', '\\', '.', '*')
    private val tokens = text.split(*separators.toCharArray())
            .map { it.trim() }
            .asIterable()
            .filter { it.isNotEmpty() }

    fun matchResult(value: String): Int = runtime.matchers.matchResult(this, value)

    internal fun matchResultDefault(value: String): Int {
        // Checks run from strongest to weakest result; the exact check is case-sensitive, the
        // prefix check ignores case.
        if (value.compareTo(text) == 0) return TextMatchResults.Exact
        if (text.isEmpty()) return TextMatchResults.Matches
        if (value.startsWith(text, true)) return TextMatchResults.Prefix

        // Every token must occur at the start of the value or right after a separator
        if (tokens.all { token ->
                val index = value.indexOf(token, 0, true)
                // Only the first occurrence of each token is checked; a missing token gives index
                // -1 and fails.
                index == 0 || (index > 0 && isSeparator(value[index - 1]))
            }) return TextMatchResults.WordStart

        if (match(value)) return TextMatchResults.Matches
        return 0
    }

    private fun isSeparator(c: Char): Boolean = separators.contains(c)

    fun match(value: String): Boolean {
        return tokens.all { value.contains(it, true) }
    }

    fun match(value: List<String>): Boolean {
        // True when every token occurs in at least one of the values.
        return tokens.find { token -> value.find { it.contains(token, true) } == null } == null
    }

    /**
     * Splits the text into parts, passing each part to the handler together with a flag
     * telling whether the part matches one of the tokens.
     */
    fun highlight(text: String, handler: (Boolean, String) -> Unit) {
        var position = 0
        // Ranges arrive in order and never overlap, because rangesOf resumes after each hit.
        for (range in text.rangesOf(tokens)) {
            if (position < range.start) {
                handler(false, text.substring(position, range.start))
            }
            handler(true, text.substring(range.toRange()))
            position = range.end
        }
        if (position < text.length) {
            handler(false, text.substring(position))
        }
    }
}
