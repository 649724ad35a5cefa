/*
 * Sealed text fragment: Url adds a target url, and Plain holds only text.
 */
package runtime.format

sealed class TextPart(val text: String) {
    class Url(text: String, val url: String) : TextPart(text)
    class Plain(text: String) : TextPart(text)
}
