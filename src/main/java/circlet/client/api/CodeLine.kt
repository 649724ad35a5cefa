/*
 * Holds one line of code text with an offset and optional syntax markup.
 */
package circlet.client.api

import runtime.code.SyntaxMarkup

public class CodeLine(
    public val text: String,
    public val offset: Int,
    public val syntax: List<SyntaxMarkup>?
) {
    public companion object {
        public val Empty: CodeLine = CodeLine("", 0, null)
    }
}
