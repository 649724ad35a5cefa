/*
 * Exposes a list of CodeLine values, which PlainSnippet implements.
 */
package circlet.client.api

public interface CodeLinesProvider {
    public val lines: List<CodeLine>
}
