/*
 * Pairs a file's text content with its name.
 */
package circlet.client.api

public class RawFileContent(
    public val text: String,
    public val name: String
)
