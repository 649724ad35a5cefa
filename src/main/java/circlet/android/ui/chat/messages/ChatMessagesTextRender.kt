/*
 * Renders a chat message's text into a TextView and keeps a per-message cache of what to show. The
 * cache holds either the plain string or the already parsed markdown spans. render looks up the
 * entry by message id and rebuilds it through prepareCached when it is missing or its timestamp
 * differs, so parsing runs once per message version. The chosen entry then writes itself to the
 * view.
 */
package circlet.android.ui.chat.messages

import android.text.Spanned
import android.widget.TextView

import circlet.android.ui.common.MarkdownParser
import circlet.client.api.M2TextItemContent
import circlet.common.Mention
import circlet.m2.M2MessageVm

class ChatMessagesTextRender(private val markdown : MarkdownParser) {
    private abstract inner class Cached(
        val timestamp: Long
    ) {
        abstract fun apply(textView: TextView)
    }

    private inner class CachedText(timestamp: Long, val text : String) : Cached(timestamp) {
        override fun apply(textView: TextView) {
            textView.text = text
        }
    }

    private inner class CachedMarkdown(timestamp: Long, val markdownValue : Spanned) : Cached(timestamp) {
        override fun apply(textView: TextView) {
            markdown.setParsedMarkdown(textView, markdownValue)
        }
    }

    /**
     * Keyed by message id. Entries are replaced when a newer version arrives and are never removed
     * here.
     */
    private val cache = LinkedHashMap<String, Cached>()

    fun render(textView: TextView, message: M2MessageVm) {
        var cached = cache[message.message.id]
        // The timestamp switches to the edit time once a message is edited, so an edit forces a
        // re-parse.
        if (cached == null || cached.timestamp != message.timestamp) {
            cached = prepareCached(message)
            cache[message.message.id] = cached
        }

        cached.apply(textView)
    }

    private fun prepareCached(message: M2MessageVm) : Cached {
        val messageText = message.message.text
        // Throws IllegalStateException when the details are not text content.
        val messageTextContent = message.message.details as? M2TextItemContent ?: error("No text content.")

        // Text containing a mention takes the markdown path even when not flagged as markdown.
        if (messageTextContent.markdown || Mention.has(messageText)) {
            val markdown = markdown.toMarkdown(message.message.text)
            return CachedMarkdown(message.timestamp, markdown)
        }

        return CachedText(message.timestamp, messageText)
    }
}
