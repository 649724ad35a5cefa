/*
 * Rewrites mention markup in message text as plain text, markdown links or HTML anchors, with
 * mentionLink choosing each target.
 */
package circlet.m2.mentions

import circlet.common.Mention

object MentionsConverter {

    fun plain(text: String): String = Mention.plain(text)

    /**
     * Editing uses the same plain form as display.
     */
    fun edit(text: String): String = Mention.plain(text)

    /**
     * The label prefers the second display string; with hostUrl the link is absolute, otherwise
     * the relative href is used.
     */
    fun markdown(text: String, hostUrl: String? = null): String = Mention.replace(text) { id, type, name1, name2 ->
        val name = name2 ?: name1
        val link = mentionLink(type, id, name1)
        "[@$name](${hostUrl?.let { link.absoluteHref(it) } ?: link.href})"
    }

    /**
     * Both the link and the label are escaped before they are placed in the attribute and the
     * element.
     */
    fun html(text: String): String = Mention.replace(text) { id, type, name1, name2 ->
        val name = name2 ?: name1
        val link = mentionLink(type, id, name1)
        "<a href=\"${escapeHtml(link.toString())}\">@${escapeHtml(name)}</a>"
    }

    /**
     * Example: a<"b" becomes a&lt;&quot;b&quot;.
     */
    private fun escapeHtml(value: String): String = buildString(value.length) {
        for (c in value) {
            when (c) {
                '&' -> append("&amp;")
                '<' -> append("&lt;")
                '>' -> append("&gt;")
                '"' -> append("&quot;")
                '\'' -> append("&#39;")
                else -> append(c)
            }
        }
    }
}
