/*
 * Pairs a text range with the string that replaces it.
 */
package runtime.text

data class TextChange(val range: TextRange, val text: String)
