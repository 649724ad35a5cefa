/*
 * Models a discussion snippet as either plain code lines or inline diff lines; only the plain form
 * implements CodeLinesProvider.
 */
package circlet.client.api

import platform.common.Serializable

import runtime.code.InlineDiffLine

public sealed class CodeDiscussionSnippet {
    @Serializable
    public class PlainSnippet(override val lines: List<CodeLine>): CodeDiscussionSnippet(), CodeLinesProvider
    @Serializable
    public class InlineDiffSnippet(val lines: List<InlineDiffLine>): CodeDiscussionSnippet()
}
