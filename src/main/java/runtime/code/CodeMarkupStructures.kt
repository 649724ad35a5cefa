/*
 * Adds a helper that builds a new SyntaxMarkup with this markup's type and the given range.
 */
package runtime.code

import runtime.text.TextRange

fun SyntaxMarkup.withRange(range: TextRange): SyntaxMarkup {
    return SyntaxMarkup(type, range)
}
