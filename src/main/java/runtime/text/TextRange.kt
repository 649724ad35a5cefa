/*
 * Text span given as start offset and length; the end, start + length, is exclusive.
 */
package runtime.text

data class TextRange(val start: Int, val length: Int)
